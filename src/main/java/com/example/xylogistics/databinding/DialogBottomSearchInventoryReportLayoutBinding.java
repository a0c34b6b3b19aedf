/*
 * Binds a layout resource whose root is a LinearLayout and stores final references to ten of its
 * child views: two EditTexts, one ImageView, four LinearLayouts and three TextViews. Both inflate
 * overloads build the views and end in bind. bind finds each child by id in a fixed order and
 * builds the binding only when all ten are present; otherwise it throws, naming the first missing
 * id.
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
 * 搜索庫存報告
 */
public final class DialogBottomSearchInventoryReportLayoutBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarCode;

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
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvIsPublish;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  /**
   * Reached only from bind after ten successful lookups, so every field is non-null and stays
   * fixed.
   */
  private DialogBottomSearchInventoryReportLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llPublish, @NonNull LinearLayout llScan, @NonNull TextView tvIsPublish,
      @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llPublish = llPublish;
    this.llScan = llScan;
    this.tvIsPublish = tvIsPublish;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSearchInventoryReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for a null parent with no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchInventoryReportLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; a non-null parent only provides layout params, and
    // attaching is left to the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_search_inventory_report_layout, parent, false);
    // When attachToParent is true, parent has to be non-null, because the root is added through
    // parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchInventoryReportLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ten lookups follow field order from et_barCode to tv_sure; a layout lacking both ll_scan
    // and tv_isPublish fails on ll_scan, the earlier one.
    missingId: {
      id = R.id.et_barCode;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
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

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // All ten views were found, but the root still has to be a LinearLayout or this cast throws
      // ClassCastException.
      return new DialogBottomSearchInventoryReportLayoutBinding((LinearLayout) rootView, etBarCode,
          etName, ivClose, llClose, llContainer, llPublish, llScan, tvIsPublish, tvReset, tvSure);
    }
    // getResourceName turns the failed numeric id into its package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as NullPointerException, so callers never receive a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
