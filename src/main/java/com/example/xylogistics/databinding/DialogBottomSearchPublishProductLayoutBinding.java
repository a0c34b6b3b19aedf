/*
 * Turns the dialog_bottom_search_publish_product_layout resource into an object whose fields point
 * straight at its thirteen required child views, plus the root LinearLayout. Callers either
 * inflate the layout through one of the two inflate methods or pass an already inflated tree to
 * bind, and both paths end in bind. bind looks up every child by id in a fixed order and calls the
 * private constructor only when all of them were found. The first id that cannot be found stops
 * the work with a NullPointerException naming that id, so no instance ever holds a null view.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * A view binding class for the layout 'dialog_bottom_search_publish_product_layout.xml'.
 */
public final class DialogBottomSearchPublishProductLayoutBinding implements ViewBinding {

  /**
   * Root of the tree, kept private and handed out only through getRoot; it is typed LinearLayout
   * because bind casts the incoming root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKind;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llPublish;

  @NonNull
  public final LinearLayout llReturn;

  @NonNull
  public final LinearLayout llSaleQty;

  @NonNull
  public final TextView tvIsPublish;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSaleQty;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to build an instance; it stores the references unchecked and
   * relies on bind's null checks.
   */
  private DialogBottomSearchPublishProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etKind, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llPublish, @NonNull LinearLayout llReturn,
      @NonNull LinearLayout llSaleQty, @NonNull TextView tvIsPublish, @NonNull TextView tvReset,
      @NonNull TextView tvReturn, @NonNull TextView tvSaleQty, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etKind = etKind;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llPublish = llPublish;
    this.llReturn = llReturn;
    this.llSaleQty = llSaleQty;
    this.tvIsPublish = tvIsPublish;
    this.tvReset = tvReset;
    this.tvReturn = tvReturn;
    this.tvSaleQty = tvSaleQty;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent, so the root's layout_ attributes have nothing to
   * resolve against and the root stays detached.
   */
  @NonNull
  public static DialogBottomSearchPublishProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchPublishProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but
    // attachToRoot is false, so inflate returns the layout root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_bottom_search_publish_product_layout, parent, false);
    // When attachToParent is true, parent must be non-null here, because the attaching is done by
    // hand.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchPublishProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was being
    // looked up, so the code after the block can name it; success leaves through the return at the
    // block's end.
    missingId: {
      id = R.id.et_kind;
      // findChildViewById searches the views below rootView, and a null result means the tree has
      // no view with this id.
      EditText etKind = ViewBindings.findChildViewById(rootView, id);
      if (etKind == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      LinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.ll_return;
      LinearLayout llReturn = ViewBindings.findChildViewById(rootView, id);
      if (llReturn == null) {
        break missingId;
      }

      id = R.id.ll_sale_qty;
      LinearLayout llSaleQty = ViewBindings.findChildViewById(rootView, id);
      if (llSaleQty == null) {
        break missingId;
      }

      id = R.id.tv_isPublish;
      TextView tvIsPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvIsPublish == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_sale_qty;
      TextView tvSaleQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleQty == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast throws ClassCastException if
      // bind was given a root that is not a LinearLayout.
      return new DialogBottomSearchPublishProductLayoutBinding((LinearLayout) rootView, etKind,
          etName, ivClose, llClose, llContainer, llPublish, llReturn, llSaleQty, tvIsPublish,
          tvReset, tvReturn, tvSaleQty, tvSure);
    }
    // Example: if et_kind is found but et_name is not, id still equals R.id.et_name, and
    // getResourceName yields the full package:type/entry name ending in id/et_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
