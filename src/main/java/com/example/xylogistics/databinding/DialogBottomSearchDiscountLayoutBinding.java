/*
 * Turns a layout resource with a LinearLayout root into an object holding typed references to
 * seven of its child views: two EditTexts, one ImageView, two LinearLayouts and two TextViews.
 * inflate builds the view tree and passes its root to bind. bind looks up each child by id and
 * either constructs the binding or throws, so every instance has all seven references set, and
 * they never change afterwards.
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
 * 搜索优惠
 */
public final class DialogBottomSearchDiscountLayoutBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; it is filled from the view given to bind after a cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, once every lookup has returned a non-null view.
   */
  private DialogBottomSearchDiscountLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductName, @NonNull EditText etShopName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer, @NonNull TextView tvReset,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etShopName = etShopName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSearchDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without a container's layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchDiscountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here; parent only supplies layout params, and the
    // attach is done by the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_search_discount_layout, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchDiscountLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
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

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DialogBottomSearchDiscountLayoutBinding((LinearLayout) rootView, etProductName,
          etShopName, ivClose, llClose, llContainer, tvReset, tvSure);
    }
    // id still holds the id that failed, e.g. R.id.et_shop_name if the first lookup passed and the
    // second did not; getResourceName turns it into a package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
