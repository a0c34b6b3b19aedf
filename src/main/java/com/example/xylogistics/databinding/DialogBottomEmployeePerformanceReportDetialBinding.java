/*
 * Binds the dialog_bottom_employee_performance_report_detial layout. The inflate overloads inflate
 * it and call bind. bind finds seven required children by ID in a fixed order: an EditText, an
 * ImageView, two LinearLayouts and three TextViews. If one is absent it throws a
 * NullPointerException naming that ID; otherwise the private constructor stores them with the
 * LinearLayout root in final fields.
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

public final class DialogBottomEmployeePerformanceReportDetialBinding implements ViewBinding {
  /**
   * The object bind received, cast to LinearLayout and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  private DialogBottomEmployeePerformanceReportDetialBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrder, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llType, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etOrder = etOrder;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llType = llType;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false; the root then has no LayoutParams from a parent.
   */
  @NonNull
  public static DialogBottomEmployeePerformanceReportDetialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, and the root is added by hand only when
   * attachToParent is true, so parent may be null only when it is false.
   */
  @NonNull
  public static DialogBottomEmployeePerformanceReportDetialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_employee_performance_report_detial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if et_order is present and iv_close is not, the block is left with id equal to
   * R.id.iv_close and the exception names iv_close, while later lookups never run.
   */
  @NonNull
  public static DialogBottomEmployeePerformanceReportDetialBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_order;
      EditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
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

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      // Runs only once every lookup has returned a view; the cast requires a LinearLayout root.
      return new DialogBottomEmployeePerformanceReportDetialBinding((LinearLayout) rootView, etOrder,
          ivClose, llClose, llType, tvReset, tvSure, tvType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
