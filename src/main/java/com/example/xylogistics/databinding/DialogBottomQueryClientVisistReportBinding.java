/*
 * Gives typed access to the views of the dialog_bottom_query_client_visist_report layout: a
 * LinearLayout root with three EditText fields, a close ImageView, four LinearLayout rows and five
 * TextViews. The inflate overloads create the tree and pass its root to bind. bind finds the
 * thirteen child views by ID in a fixed sequence and only then calls the private constructor. If
 * any of them is missing, it throws instead of building a partial binding, so every public field
 * of an instance is non-null.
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
 * Immutable once built: the constructor assigns each final field exactly once.
 */
public final class DialogBottomQueryClientVisistReportBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as a LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final EditText etVisitName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCardStatus;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so the null checks in bind cannot be bypassed.
   */
  private DialogBottomQueryClientVisistReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClientName, @NonNull EditText etStoreName, @NonNull EditText etVisitName,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCardStatus,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull TextView tvCardStatus, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etClientName = etClientName;
    this.etStoreName = etStoreName;
    this.etVisitName = etVisitName;
    this.ivClose = ivClose;
    this.llCardStatus = llCardStatus;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.tvCardStatus = tvCardStatus;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  /**
   * Covariant override of ViewBinding.getRoot that returns the LinearLayout root directly.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, so nothing is attached and the root has
   * no parent layout params.
   */
  @NonNull
  public static DialogBottomQueryClientVisistReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryClientVisistReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because attaching would make it return parent rather
    // than the layout root that bind expects. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_query_client_visist_report, parent, false);
    // Requires a non-null parent when attachToParent is true; a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryClientVisistReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so when a lookup yields null and the block is left, id
    // identifies that view. The sequence stops there, and only the first missing view is named.
    missingId: {
      id = R.id.et_client_name;
      EditText etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.et_visit_name;
      EditText etVisitName = ViewBindings.findChildViewById(rootView, id);
      if (etVisitName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_card_status;
      LinearLayout llCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (llCardStatus == null) {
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

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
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

      // The cast needs rootView to be a LinearLayout and throws ClassCastException otherwise.
      return new DialogBottomQueryClientVisistReportBinding((LinearLayout) rootView, etClientName,
          etStoreName, etVisitName, ivClose, llCardStatus, llClose, llEndTime, llStartTime,
          tvCardStatus, tvEndTime, tvReset, tvStartTime, tvSure);
    }
    // For example, if et_client_name and et_store_name are found but et_visit_name is not, id is
    // R.id.et_visit_name here and the message ends with its resource name in
    // package:id/et_visit_name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
