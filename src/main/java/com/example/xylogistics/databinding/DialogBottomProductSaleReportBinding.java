/*
 * Collects the views of the dialog_bottom_product_sale_report layout behind final fields: two
 * EditTexts, two ImageViews, three LinearLayouts and four TextViews. inflate builds the tree and
 * passes it to bind, which checks all eleven children in declaration order and builds the binding
 * only if none is missing. The first missing child is reported by name through a
 * NullPointerException, so a binding never holds a null view. getRoot returns the top
 * LinearLayout, cast from the view bind was given.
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

public final class DialogBottomProductSaleReportBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. A different root type fails at that cast only
   * after every child lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public views are assigned once, by the constructor, from values bind has already
   * null-checked.
   */
  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so instances come only from bind and therefore only from a
   * complete view tree.
   */
  private DialogBottomProductSaleReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull ImageView ivScan, @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomProductSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form uses no parent, so the root gets no container layout params and is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomProductSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout's root rather than the parent, which
    // is the view bind must receive.
    View root = inflater.inflate(R.layout.dialog_bottom_product_sale_report, parent, false);
    // Requesting attachment without a parent throws a NullPointerException from this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry these eleven IDs. The root view itself is not
   * searched as one of the children.
   */
  @NonNull
  public static DialogBottomProductSaleReportBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // id keeps the ID of the current lookup. When ll_start_time is the first child not found, the
    // block breaks there, id equals R.id.ll_start_time, and the later time and button views are
    // never looked up.
    missingId: {
      // The resource ID here is et_barCode, in mixed case, while the field is etBarCode. The
      // lookup uses the ID exactly as written in the layout.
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

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new DialogBottomProductSaleReportBinding((LinearLayout) rootView, etBarCode, etName,
          ivClose, ivScan, llClose, llEndTime, llStartTime, tvEndTime, tvReset, tvStartTime,
          tvSure);
    }
    // getResourceName gives the package:id/entry form, so the message names the missing view
    // instead of printing its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never see a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
