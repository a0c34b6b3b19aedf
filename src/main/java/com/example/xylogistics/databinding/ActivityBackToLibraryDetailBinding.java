/*
 * Binds the views of the activity_back_to_library_detail layout to typed, non-null fields so
 * callers avoid repeated id lookups and casts. Both inflate overloads parse the layout and hand
 * the root to bind. bind looks up each of the twenty required child ids in a fixed order and only
 * then calls the private constructor with everything it found. A missing id stops the lookup at
 * once and ends in a NullPointerException naming that id, so a binding object never exists with a
 * null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Instances come only from bind, because the constructor is private; each public field is final
 * and set once there.
 */
public final class ActivityBackToLibraryDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it receives to LinearLayout to fill this, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llBackRejectReason;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llRemarkInfo;

  /**
   * Bound from R.id.scrollView and typed as the androidx NestedScrollView, so callers use that
   * class's API.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBackRejectReason;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOtherTel;

  @NonNull
  public final TextView tvRemarksInfo;

  @NonNull
  public final TextView tvSaleOrderName;

  @NonNull
  public final TextView tvShopContact;

  @NonNull
  public final TextView tvShopNo;

  @NonNull
  public final TextView tvShopTel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Only stores references; all lookups and null checks happen in bind before this runs, so every
   * argument is already non-null.
   */
  private ActivityBackToLibraryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderInfo, @NonNull ImageView ivRemarkInfo, @NonNull ImageView ivStore,
      @NonNull LinearLayout llBackRejectReason, @NonNull LinearLayout llOrderContent,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llRemarkInfo,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBackRejectReason,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderName, @NonNull TextView tvOtherTel,
      @NonNull TextView tvRemarksInfo, @NonNull TextView tvSaleOrderName,
      @NonNull TextView tvShopContact, @NonNull TextView tvShopNo, @NonNull TextView tvShopTel,
      @NonNull TextView tvState, @NonNull TextView tvStoreName, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivOrderInfo = ivOrderInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.ivStore = ivStore;
    this.llBackRejectReason = llBackRejectReason;
    this.llOrderContent = llOrderContent;
    this.llOrderInfo = llOrderInfo;
    this.llRemarkInfo = llRemarkInfo;
    this.scrollView = scrollView;
    this.tvBackRejectReason = tvBackRejectReason;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderName = tvOrderName;
    this.tvOtherTel = tvOtherTel;
    this.tvRemarksInfo = tvRemarksInfo;
    this.tvSaleOrderName = tvSaleOrderName;
    this.tvShopContact = tvShopContact;
    this.tvShopNo = tvShopNo;
    this.tvShopTel = tvShopTel;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Meets the ViewBinding contract with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no container-specific layout params
   * and the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityBackToLibraryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is called on it.
   */
  @NonNull
  public static ActivityBackToLibraryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params suited to
    // that parent from the XML attributes, while attaching is handled separately below.
    View root = inflater.inflate(R.layout.activity_back_to_library_detail, parent, false);
    // Attaching happens here, before bind runs, so the view is already in parent when bind checks
    // its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere, as long as it is a LinearLayout containing every required
   * id; each id is searched with ViewBindings.findChildViewById among the views under rootView.
   */
  @NonNull
  public static ActivityBackToLibraryDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block gives every lookup one shared exit. Success returns from inside it, so
    // the statements after it run only when a lookup came back null, with id still holding the id
    // that failed. The order of the checks decides which id is reported: if both iv_store and
    // tv_state are absent, only iv_store is named.
    missingId: {
      id = R.id.iv_order_info;
      ImageView ivOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_remark_info;
      ImageView ivRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkInfo == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_back_reject_reason;
      LinearLayout llBackRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (llBackRejectReason == null) {
        break missingId;
      }

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_back_reject_reason;
      TextView tvBackRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvBackRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_orderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_otherTel;
      TextView tvOtherTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTel == null) {
        break missingId;
      }

      id = R.id.tv_remarksInfo;
      TextView tvRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksInfo == null) {
        break missingId;
      }

      id = R.id.tv_saleOrderName;
      TextView tvSaleOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOrderName == null) {
        break missingId;
      }

      id = R.id.tv_shopContact;
      TextView tvShopContact = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContact == null) {
        break missingId;
      }

      id = R.id.tv_shopNo;
      TextView tvShopNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNo == null) {
        break missingId;
      }

      id = R.id.tv_shopTel;
      TextView tvShopTel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all twenty
      // children were found.
      return new ActivityBackToLibraryDetailBinding((LinearLayout) rootView, ivOrderInfo,
          ivRemarkInfo, ivStore, llBackRejectReason, llOrderContent, llOrderInfo, llRemarkInfo,
          scrollView, tvBackRejectReason, tvCreateDate, tvOrderName, tvOtherTel, tvRemarksInfo,
          tvSaleOrderName, tvShopContact, tvShopNo, tvShopTel, tvState, tvStoreName, tvWarehouse);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the view as written in XML rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
