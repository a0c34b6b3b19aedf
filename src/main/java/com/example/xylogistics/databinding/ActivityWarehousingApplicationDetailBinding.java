/*
 * Binds the views of the activity_warehousing_application_detail layout, whose root is a
 * LinearLayout, to typed fields so callers can reach them without their own findViewById calls.
 * Both inflate overloads end in bind. bind fetches twenty-two child views by ID and passes them,
 * with the root, to the private constructor. Every field is final and set once, so a binding
 * always points at the same views. Callers use getRoot as the content view and the public fields
 * to fill in or listen to individual views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityWarehousingApplicationDetailBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; bind casts it to LinearLayout before storing
   * it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field below is non-null for the life of the binding, because bind never
   * builds the object when a lookup fails.
   */
  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivRejectReason;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llRejectReason;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirmDate;

  @NonNull
  public final TextView tvConfirmState;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvInState;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPlanDate;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRejectReasonTip;

  @NonNull
  public final TextView tvRelationOrder;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the arguments are stored as given.
   */
  private ActivityWarehousingApplicationDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductInfo, @NonNull ImageView ivRejectReason,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llProductInfo,
      @NonNull LinearLayout llRejectReason, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirmDate, @NonNull TextView tvConfirmState,
      @NonNull TextView tvCopy, @NonNull TextView tvFloorName, @NonNull TextView tvInState,
      @NonNull TextView tvOrderNo, @NonNull TextView tvPlanDate, @NonNull TextView tvRejectReason,
      @NonNull TextView tvRejectReasonTip, @NonNull TextView tvRelationOrder,
      @NonNull TextView tvState, @NonNull TextView tvSubmit, @NonNull TextView tvType,
      @NonNull TextView tvUpdate, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivProductInfo = ivProductInfo;
    this.ivRejectReason = ivRejectReason;
    this.llBottomBtn = llBottomBtn;
    this.llProductInfo = llProductInfo;
    this.llRejectReason = llRejectReason;
    this.recycleView = recycleView;
    this.tvCancel = tvCancel;
    this.tvConfirmDate = tvConfirmDate;
    this.tvConfirmState = tvConfirmState;
    this.tvCopy = tvCopy;
    this.tvFloorName = tvFloorName;
    this.tvInState = tvInState;
    this.tvOrderNo = tvOrderNo;
    this.tvPlanDate = tvPlanDate;
    this.tvRejectReason = tvRejectReason;
    this.tvRejectReasonTip = tvRejectReasonTip;
    this.tvRelationOrder = tvRelationOrder;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Returns the same root view that was handed to bind, typed as LinearLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not turned into LayoutParams by
   * any container; the view is left unattached.
   */
  @NonNull
  public static ActivityWarehousingApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehousingApplicationDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the parent supply LayoutParams for the root without
    // attaching it. Letting inflate attach would make it return the parent rather than the layout
    // root, and bind needs the layout root.
    View root = inflater.inflate(R.layout.activity_warehousing_application_detail, parent, false);
    // The parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated tree goes through the same ID checks as any view passed to bind from
    // outside.
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a LinearLayout and contains all these IDs, whether it was
   * just inflated or is already on screen.
   */
  @NonNull
  public static ActivityWarehousingApplicationDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path while id still
    // holds the ID that was being searched for; reaching the return inside the block means all
    // twenty-two lookups succeeded.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent only the first in this
      // sequence is reported; for example, with both tv_cancel and tv_warehouse missing, the
      // message names tv_cancel.
      id = R.id.iv_product_info;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_reject_reason;
      ImageView ivRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectReason == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason;
      LinearLayout llRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReason == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirmDate;
      TextView tvConfirmDate = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmDate == null) {
        break missingId;
      }

      id = R.id.tv_confirmState;
      TextView tvConfirmState = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmState == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_floorName;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_inState;
      TextView tvInState = ViewBindings.findChildViewById(rootView, id);
      if (tvInState == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_planDate;
      TextView tvPlanDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDate == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason_tip;
      TextView tvRejectReasonTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReasonTip == null) {
        break missingId;
      }

      id = R.id.tv_relation_order;
      TextView tvRelationOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationOrder == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // This cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ActivityWarehousingApplicationDetailBinding((LinearLayout) rootView, ivProductInfo,
          ivRejectReason, llBottomBtn, llProductInfo, llRejectReason, recycleView, tvCancel,
          tvConfirmDate, tvConfirmState, tvCopy, tvFloorName, tvInState, tvOrderNo, tvPlanDate,
          tvRejectReason, tvRejectReasonTip, tvRelationOrder, tvState, tvSubmit, tvType, tvUpdate,
          tvWarehouse);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message; for
    // example, a failed tv_copy lookup yields a name ending in id/tv_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, and no binding is returned, so
    // callers never receive a partly filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
