/*
 * Binds the views of the activity_retail_order_detail layout to typed, final fields, so callers
 * reach each view without looking it up again. Callers either use one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up
 * seventeen child views by id in a fixed order and calls the private constructor only when every
 * one is found. The first absent id instead ends in a NullPointerException naming that id. The
 * object keeps no other state, and getRoot returns the LinearLayout that was bound.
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

public final class ActivityRetailOrderDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view. bind casts the root it receives to LinearLayout only after every
   * child lookup has succeeded, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llRemarkInfo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNoData;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRemarksInfo;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so that instances come only from bind, where each argument has already been checked
   * for null. It only stores the references and checks nothing itself.
   */
  private ActivityRetailOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductInfo, @NonNull ImageView ivRemarkInfo,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llOrderContent,
      @NonNull LinearLayout llProductInfo, @NonNull LinearLayout llRemarkInfo,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvCancel, @NonNull TextView tvCreateDate, @NonNull TextView tvDiscount,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderNoData, @NonNull TextView tvPayType,
      @NonNull TextView tvRemarksInfo, @NonNull TextView tvState, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivProductInfo = ivProductInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.llBottomBtn = llBottomBtn;
    this.llOrderContent = llOrderContent;
    this.llProductInfo = llProductInfo;
    this.llRemarkInfo = llRemarkInfo;
    this.recycleView = recycleView;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCancel = tvCancel;
    this.tvCreateDate = tvCreateDate;
    this.tvDiscount = tvDiscount;
    this.tvOrderName = tvOrderName;
    this.tvOrderNoData = tvOrderNoData;
    this.tvPayType = tvPayType;
    this.tvRemarksInfo = tvRemarksInfo;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the LinearLayout passed to bind, typed narrower than View so callers can use it as a
   * LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater builds no LayoutParams for the root from a container, so the
   * root's own layout_* attributes are not applied until it is added somewhere.
   */
  @NonNull
  public static ActivityRetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so that the inflater uses parent only to build
   * the root's LayoutParams and returns the layout's own root rather than parent. It then attaches
   * the root by hand when asked. When attachToParent is true, parent must be non-null, because
   * addView is called on it directly.
   */
  @NonNull
  public static ActivityRetailOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_retail_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view surfaces here as the NullPointerException from bind, and if attachToParent
    // was true the root has already been added to parent by then.
    return bind(root);
  }

  /**
   * rootView should be the layout's top view, because the lookups search only beneath it, so views
   * outside the view passed in are never found.
   */
  @NonNull
  public static ActivityRetailOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups follow field order. For example, if tv_cancel is absent, the eight lookups before it
    // succeeded, id still holds R.id.tv_cancel when the break leaves the block, and the eight
    // after it are never tried.
    missingId: {
      // Each id is stored before its lookup, not after, so that after a break the variable names
      // exactly the view that was not found.
      id = R.id.iv_product_info;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_remark_info;
      ImageView ivRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_amountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_orderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoData == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_remarksInfo;
      TextView tvRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksInfo == null) {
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

      // Reached only when all seventeen lookups returned non-null, and this is where the cast of
      // rootView to LinearLayout happens.
      return new ActivityRetailOrderDetailBinding((LinearLayout) rootView, ivProductInfo,
          ivRemarkInfo, llBottomBtn, llOrderContent, llProductInfo, llRemarkInfo, recycleView,
          tvAmountTotal, tvCancel, tvCreateDate, tvDiscount, tvOrderName, tvOrderNoData, tvPayType,
          tvRemarksInfo, tvState, tvSubmit);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // which layout entry is absent instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
