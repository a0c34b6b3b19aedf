/*
 * Wraps the visit-shop search dialog layout so its nine required views are reachable as typed
 * fields: the close controls, the container, the grade and type rows with their text views, and
 * the reset and sure text views. inflate turns the layout resource into views and defers to bind.
 * bind walks the ids one by one and stops at the first absent one with a NullPointerException;
 * otherwise it hands every reference plus the root to the private constructor. All fields are
 * final and the class holds no other state, so a binding stays tied to the one view tree it was
 * made from.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * A view binding class for the layout 'dialog_bottom_search_visit_shop_layout.xml'.
 */
public final class DialogBottomSearchVisitShopLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llGrade;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Called only from bind, after every argument was checked for null.
   */
  private DialogBottomSearchVisitShopLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llGrade, @NonNull LinearLayout llType, @NonNull TextView tvGrade,
      @NonNull TextView tvReset, @NonNull TextView tvSure, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llGrade = llGrade;
    this.llType = llType;
    this.tvGrade = tvGrade;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSearchVisitShopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while attachToRoot is false lets the inflater apply the parent's layout params
   * to the root without returning the parent in its place.
   */
  @NonNull
  public static DialogBottomSearchVisitShopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_search_visit_shop_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchVisitShopLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the block to build the error
    // message.
    int id;
    missingId: {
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

      // llGrade and tvGrade are looked up separately, so the layout must hold both ids, or bind
      // fails at whichever comes first in this order.
      id = R.id.ll_grade;
      LinearLayout llGrade = ViewBindings.findChildViewById(rootView, id);
      if (llGrade == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_grade;
      TextView tvGrade = ViewBindings.findChildViewById(rootView, id);
      if (tvGrade == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All nine views were found; the root must itself be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogBottomSearchVisitShopLayoutBinding((LinearLayout) rootView, ivClose, llClose,
          llContainer, llGrade, llType, tvGrade, tvReset, tvSure, tvType);
    }
    // Example: with tv_type absent and everything else present, the eight earlier lookups pass, id
    // equals R.id.tv_type, and the message names tv_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
