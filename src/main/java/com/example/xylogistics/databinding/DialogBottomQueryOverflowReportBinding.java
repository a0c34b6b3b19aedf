/*
 * Inflates the dialog_bottom_query_overflow_report layout and resolves fourteen of its child views
 * into final fields, so callers use typed fields instead of repeated findViewById calls. Both
 * inflate overloads end in bind, and bind ends in the private constructor, so every instance has
 * passed the same checks. The first child that cannot be found stops binding with a
 * NullPointerException naming that id. getRoot hands back the top LinearLayout, which is the view
 * a dialog would show.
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
 * Each reference is final and set once in the constructor, so one binding stays tied to the single
 * view tree it was built from.
 */
public final class DialogBottomQueryOverflowReportBinding implements ViewBinding {
  /**
   * The very object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and every public field below hold the child found under the matching R.id in bind, and
   * none is null once bind has returned.
   */
  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etFloorName;

  @NonNull
  public final EditText etInventUser;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so the only way in is bind, which has already rejected any null child.
   */
  private DialogBottomQueryOverflowReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etFloorName, @NonNull EditText etInventUser,
      @NonNull EditText etProductName, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llWarehouse, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etFloorName = etFloorName;
    this.etInventUser = etInventUser;
    this.etProductName = etProductName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llWarehouse = llWarehouse;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout params for the root, so the root's own
   * layout_width and layout_height are not applied until the view is added somewhere.
   */
  @NonNull
  public static DialogBottomQueryOverflowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryOverflowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and never the
    // parent; attaching, if asked for, is a separate addView step.
    View root = inflater.inflate(R.layout.dialog_bottom_query_overflow_report, parent, false);
    // When attachToParent is true, parent must be non-null here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the ids in a fixed order, alphabetical by id name, so when several children are missing
   * only the first in that order is reported.
   */
  @NonNull
  public static DialogBottomQueryOverflowReportBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, at any break, it still holds the id that failed.
      id = R.id.et_barCode;
      // The search covers rootView's descendants but not rootView itself.
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.et_floor_name;
      EditText etFloorName = ViewBindings.findChildViewById(rootView, id);
      if (etFloorName == null) {
        break missingId;
      }

      id = R.id.et_inventUser;
      EditText etInventUser = ViewBindings.findChildViewById(rootView, id);
      if (etInventUser == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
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

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Needs the root itself to be a LinearLayout; any other root type throws ClassCastException
      // here, after every child was found.
      return new DialogBottomQueryOverflowReportBinding((LinearLayout) rootView, etBarCode,
          etFloorName, etInventUser, etProductName, ivClose, llClose, llEndTime, llStartTime,
          llWarehouse, tvEndTime, tvReset, tvStartTime, tvSure, tvWarehouse);
    }
    // For example, if et_floor_name is absent, id still holds R.id.et_floor_name, and the message
    // ends in the full name, of the form package:id/et_floor_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
