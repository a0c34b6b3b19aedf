/*
 * Inflates dialog_bottom_query_rejection_order and exposes fifteen of its child views as final
 * typed fields. Control always runs from inflate to bind to the private constructor. bind finds
 * each required child by id, in a fixed order, and throws a NullPointerException naming the first
 * one it cannot find. getRoot returns the LinearLayout at the top of the tree, which a caller
 * would use as the dialog's content.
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
 * One final field per bound child, set together in the constructor and never changed afterwards.
 */
public final class DialogBottomQueryRejectionOrderBinding implements ViewBinding {
  /**
   * Same object as the argument to bind, held as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and each public field after it refer to the child bound under the matching id, and each
   * is non-null once the binding exists.
   */
  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etRejectionOrder;

  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind's null checks run before any instance can be made.
   */
  private DialogBottomQueryRejectionOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductName, @NonNull EditText etRejectionOrder,
      @NonNull EditText etSaleOrder, @NonNull EditText etStoreName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llSendType, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvOrderTip, @NonNull TextView tvReset,
      @NonNull TextView tvSendType, @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etRejectionOrder = etRejectionOrder;
    this.etSaleOrder = etSaleOrder;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llSendType = llSendType;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvOrderTip = tvOrderTip;
    this.tvReset = tvReset;
    this.tvSendType = tvSendType;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent; the root's XML layout params then stay unresolved until the
   * view is placed in a container.
   */
  @NonNull
  public static DialogBottomQueryRejectionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryRejectionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always the layout's root; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_query_rejection_order, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow alphabetical id order, so with two views missing, for example et_sale_order and
   * tv_sure, only et_sale_order is reported.
   */
  @NonNull
  public static DialogBottomQueryRejectionOrderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // id is assigned ahead of each lookup so that a break leaves it naming the view that failed.
      id = R.id.et_product_name;
      // Searches below rootView, so a root that itself carries this id does not count.
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_rejection_order;
      EditText etRejectionOrder = ViewBindings.findChildViewById(rootView, id);
      if (etRejectionOrder == null) {
        break missingId;
      }

      id = R.id.et_sale_order;
      EditText etSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSaleOrder == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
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

      id = R.id.ll_send_type;
      LinearLayout llSendType = ViewBindings.findChildViewById(rootView, id);
      if (llSendType == null) {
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

      id = R.id.tv_order_tip;
      TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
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

      // Requires a LinearLayout root; with any other root type this cast throws ClassCastException
      // after every lookup has passed.
      return new DialogBottomQueryRejectionOrderBinding((LinearLayout) rootView, etProductName,
          etRejectionOrder, etSaleOrder, etStoreName, ivClose, llClose, llEndTime, llSendType,
          llStartTime, tvEndTime, tvOrderTip, tvReset, tvSendType, tvStartTime, tvSure);
    }
    // With tv_order_tip absent, for instance, id is R.id.tv_order_tip and the message ends with a
    // name of the form package:id/tv_order_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
