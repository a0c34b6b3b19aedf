/*
 * Binds one screen's layout to typed fields: inflate turns the layout resource into a view tree
 * and always ends in bind, which looks up the 33 child views by id and passes them with the root
 * to the private constructor. Lookups run in a fixed order and stop at the first id not found,
 * which ends in an exception naming that id rather than a partly filled binding. Callers read the
 * public final fields to fill in or toggle parts of the screen and use getRoot to place the tree.
 * The fields never change after construction, so a fresh inflation needs a fresh binding.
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

public final class ActivityMakecargoOrderDetailBinding implements ViewBinding {
  /**
   * Top of the tree that every other field was found under; bind casts the view it is given to
   * LinearLayout, so the layout's outermost element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCancelInfo;

  @NonNull
  public final ImageView ivCancelInfoContent;

  @NonNull
  public final ImageView ivCheckInfo;

  @NonNull
  public final ImageView ivDeliveryman;

  @NonNull
  public final ImageView ivPicInfo;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCancelContent;

  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final LinearLayout llCheckInfo;

  @NonNull
  public final LinearLayout llCheckInfoContent;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llDeliveryman;

  @NonNull
  public final LinearLayout llDeliverymanContent;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llPicInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  /**
   * Only list-type view in the binding; nothing here sets its adapter or layout manager, so
   * callers must attach them before it can show rows.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelInfo;

  @NonNull
  public final TextView tvCancelName;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCheckInfoDate;

  @NonNull
  public final TextView tvCheckInfoTime;

  @NonNull
  public final TextView tvDeliverymanName;

  @NonNull
  public final TextView tvDeliverymanPhone;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvInfoCheckName;

  @NonNull
  public final TextView tvOrderNoData;

  @NonNull
  public final TextView tvReturnInfo;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvState;

  /**
   * Private so that instances come only from bind, which reaches this call only after every lookup
   * returned a view; it stores the references and does no lookups of its own.
   */
  private ActivityMakecargoOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancelInfo, @NonNull ImageView ivCancelInfoContent,
      @NonNull ImageView ivCheckInfo, @NonNull ImageView ivDeliveryman,
      @NonNull ImageView ivPicInfo, @NonNull ImageView ivProductInfo,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llCancelContent,
      @NonNull LinearLayout llCancelInfo, @NonNull LinearLayout llCheckInfo,
      @NonNull LinearLayout llCheckInfoContent, @NonNull LinearLayout llContainerPic,
      @NonNull LinearLayout llDeliveryman, @NonNull LinearLayout llDeliverymanContent,
      @NonNull LinearLayout llOrderContent, @NonNull LinearLayout llPicInfo,
      @NonNull LinearLayout llProductInfo, @NonNull RecyclerView recycleView,
      @NonNull TextView tvAddress, @NonNull TextView tvCancelDate, @NonNull TextView tvCancelInfo,
      @NonNull TextView tvCancelName, @NonNull TextView tvCancelTime,
      @NonNull TextView tvCheckInfoDate, @NonNull TextView tvCheckInfoTime,
      @NonNull TextView tvDeliverymanName, @NonNull TextView tvDeliverymanPhone,
      @NonNull TextView tvEndDate, @NonNull TextView tvInfoCheckName,
      @NonNull TextView tvOrderNoData, @NonNull TextView tvReturnInfo,
      @NonNull TextView tvStartDate, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCancelInfo = ivCancelInfo;
    this.ivCancelInfoContent = ivCancelInfoContent;
    this.ivCheckInfo = ivCheckInfo;
    this.ivDeliveryman = ivDeliveryman;
    this.ivPicInfo = ivPicInfo;
    this.ivProductInfo = ivProductInfo;
    this.llCancel = llCancel;
    this.llCancelContent = llCancelContent;
    this.llCancelInfo = llCancelInfo;
    this.llCheckInfo = llCheckInfo;
    this.llCheckInfoContent = llCheckInfoContent;
    this.llContainerPic = llContainerPic;
    this.llDeliveryman = llDeliveryman;
    this.llDeliverymanContent = llDeliverymanContent;
    this.llOrderContent = llOrderContent;
    this.llPicInfo = llPicInfo;
    this.llProductInfo = llProductInfo;
    this.recycleView = recycleView;
    this.tvAddress = tvAddress;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelInfo = tvCancelInfo;
    this.tvCancelName = tvCancelName;
    this.tvCancelTime = tvCancelTime;
    this.tvCheckInfoDate = tvCheckInfoDate;
    this.tvCheckInfoTime = tvCheckInfoTime;
    this.tvDeliverymanName = tvDeliverymanName;
    this.tvDeliverymanPhone = tvDeliverymanPhone;
    this.tvEndDate = tvEndDate;
    this.tvInfoCheckName = tvInfoCheckName;
    this.tvOrderNoData = tvOrderNoData;
    this.tvReturnInfo = tvReturnInfo;
    this.tvStartDate = tvStartDate;
    this.tvState = tvState;
  }

  /**
   * Returns the same LinearLayout that was handed to bind, so it is the tree that all the public
   * fields belong to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and the caller must add getRoot
   * to a container or set it as content itself.
   */
  @NonNull
  public static ActivityMakecargoOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, because attaching calls
   * parent.addView.
   */
  @NonNull
  public static ActivityMakecargoOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater does not attach the root even when a parent is
    // given; the parent still supplies layout params for the root, and attaching is done by hand
    // just below.
    View root = inflater.inflate(R.layout.activity_makecargo_order_detail, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so if bind then throws for a missing view, the root is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout containing these ids, not only one built by
   * inflate; each lookup searches the descendants of rootView.
   */
  @NonNull
  public static ActivityMakecargoOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Reaching the end of this block means a lookup failed, because the success path returns from
    // inside it; id still holds the failing lookup's id. For example, if ll_cancel is absent, the
    // six image lookups succeed, id is set to R.id.ll_cancel, the null check breaks out, and the
    // message names that resource.
    missingId: {
      id = R.id.iv_cancel_info;
      // The result type is fixed by the assignment, so a view with this id but of another class
      // throws ClassCastException here instead of taking the missing-id path.
      ImageView ivCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelInfo == null) {
        break missingId;
      }

      id = R.id.iv_cancel_info_content;
      ImageView ivCancelInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelInfoContent == null) {
        break missingId;
      }

      id = R.id.iv_check_info;
      ImageView ivCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckInfo == null) {
        break missingId;
      }

      id = R.id.iv_deliveryman;
      ImageView ivDeliveryman = ViewBindings.findChildViewById(rootView, id);
      if (ivDeliveryman == null) {
        break missingId;
      }

      id = R.id.iv_pic_info;
      ImageView ivPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPicInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_info;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_cancel_content;
      LinearLayout llCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (llCancelContent == null) {
        break missingId;
      }

      id = R.id.ll_cancel_info;
      LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCancelInfo == null) {
        break missingId;
      }

      id = R.id.ll_check_info;
      LinearLayout llCheckInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInfo == null) {
        break missingId;
      }

      id = R.id.ll_check_info_content;
      LinearLayout llCheckInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llCheckInfoContent == null) {
        break missingId;
      }

      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_deliveryman;
      LinearLayout llDeliveryman = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryman == null) {
        break missingId;
      }

      id = R.id.ll_deliveryman_content;
      LinearLayout llDeliverymanContent = ViewBindings.findChildViewById(rootView, id);
      if (llDeliverymanContent == null) {
        break missingId;
      }

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.ll_pic_info;
      LinearLayout llPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPicInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      // This id and tv_endDate, tv_returnInfo and tv_startDate below are spelled with camel case
      // while the rest use underscores; lookups need the exact id, so a renamed id in the layout
      // needs its line here changed too.
      id = R.id.tv_cancelInfo;
      TextView tvCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfo == null) {
        break missingId;
      }

      id = R.id.tv_cancel_name;
      TextView tvCancelName = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelName == null) {
        break missingId;
      }

      id = R.id.tv_cancel_time;
      TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTime == null) {
        break missingId;
      }

      id = R.id.tv_check_info_date;
      TextView tvCheckInfoDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInfoDate == null) {
        break missingId;
      }

      id = R.id.tv_check_info_time;
      TextView tvCheckInfoTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckInfoTime == null) {
        break missingId;
      }

      id = R.id.tv_deliveryman_name;
      TextView tvDeliverymanName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverymanName == null) {
        break missingId;
      }

      id = R.id.tv_deliveryman_phone;
      TextView tvDeliverymanPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliverymanPhone == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_info_check_name;
      TextView tvInfoCheckName = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoCheckName == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoData == null) {
        break missingId;
      }

      id = R.id.tv_returnInfo;
      TextView tvReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a LinearLayout, even though
      // every lookup succeeded. Arguments must follow the constructor's parameter order exactly:
      // many share a type, so swapping two TextViews would still compile but bind the wrong views.
      return new ActivityMakecargoOrderDetailBinding((LinearLayout) rootView, ivCancelInfo,
          ivCancelInfoContent, ivCheckInfo, ivDeliveryman, ivPicInfo, ivProductInfo, llCancel,
          llCancelContent, llCancelInfo, llCheckInfo, llCheckInfoContent, llContainerPic,
          llDeliveryman, llDeliverymanContent, llOrderContent, llPicInfo, llProductInfo,
          recycleView, tvAddress, tvCancelDate, tvCancelInfo, tvCancelName, tvCancelTime,
          tvCheckInfoDate, tvCheckInfoTime, tvDeliverymanName, tvDeliverymanPhone, tvEndDate,
          tvInfoCheckName, tvOrderNoData, tvReturnInfo, tvStartDate, tvState);
    }
    // Turns the numeric id into its package:type/name form for the message; the id comes from the
    // last assignment before the break.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never hold a binding with an absent view and
    // the @NonNull return holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
