/*
 * Gives typed, non-null access to the views of the activity_collectioin_order_detail layout, so
 * callers read fields instead of looking views up by id. An instance comes from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on a root inflated
 * elsewhere. bind looks each id up in a fixed order and either builds the object from every view
 * it found or throws, naming the first id that was absent. All fields are final and set only by
 * the private constructor, so a returned binding never changes which views it points at.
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

/**
 * Implements ViewBinding, whose one required member is getRoot; everything else is the static
 * factories plus the fields they fill.
 */
public final class ActivityCollectioinOrderDetailBinding implements ViewBinding {
  /**
   * The layout's root, exposed only through getRoot; bind casts the root it receives to
   * LinearLayout, so this is set only when that root really is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The ImageView fields, like every public field below, are assigned once in the constructor from
   * views bind has already checked for null, so they can be used without null checks for the
   * binding's lifetime.
   */
  @NonNull
  public final ImageView ivCancelInfo;

  @NonNull
  public final ImageView ivCancelInfoContent;

  @NonNull
  public final ImageView ivCheckInfo;

  @NonNull
  public final ImageView ivCollectionInfo;

  @NonNull
  public final ImageView ivPicInfo;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  /**
   * Each LinearLayout field is a separate required lookup in bind, so removing any of these ids
   * from the layout makes bind throw instead of leaving the field null.
   */
  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCancelContent;

  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCollectionInfo;

  @NonNull
  public final LinearLayout llCollectionInfoContent;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llPicInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRemarkInfo;

  @NonNull
  public final LinearLayout llSubmitInfo;

  @NonNull
  public final LinearLayout llSubmitInfoContent;

  /**
   * The only RecyclerView here; its layout id is recycleView, with no underscores, unlike most ids
   * in this layout.
   */
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Two of the TextView ids mix styles, tv_cancelInfo and tv_returnInfo, so search the layout for
   * those exact names rather than an all-underscore form.
   */
  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelInfo;

  @NonNull
  public final TextView tvCancelName;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvCollectedRemark;

  @NonNull
  public final TextView tvCollectionPerson;

  @NonNull
  public final TextView tvCurrentCollectionMoney;

  @NonNull
  public final TextView tvOrderNoData;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvReturnInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmitCollectionMoney;

  @NonNull
  public final TextView tvSubmitCollectionPerson;

  @NonNull
  public final TextView tvUncollectedMoney;

  /**
   * Private so that bind is the only way to build an instance, and its parameters must stay in the
   * same order as bind's call. Because the root is followed by seven ImageViews, sixteen
   * LinearLayouts, one RecyclerView and twenty TextViews, swapping two neighbours of the same type
   * still compiles but wires a field to the wrong view.
   */
  private ActivityCollectioinOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancelInfo, @NonNull ImageView ivCancelInfoContent,
      @NonNull ImageView ivCheckInfo, @NonNull ImageView ivCollectionInfo,
      @NonNull ImageView ivPicInfo, @NonNull ImageView ivProductInfo,
      @NonNull ImageView ivRemarkInfo, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCancelContent, @NonNull LinearLayout llCancelInfo,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llCollection,
      @NonNull LinearLayout llCollectionInfo, @NonNull LinearLayout llCollectionInfoContent,
      @NonNull LinearLayout llContainerPic, @NonNull LinearLayout llOrder,
      @NonNull LinearLayout llOrderContent, @NonNull LinearLayout llPicInfo,
      @NonNull LinearLayout llProductInfo, @NonNull LinearLayout llRemark,
      @NonNull LinearLayout llRemarkInfo, @NonNull LinearLayout llSubmitInfo,
      @NonNull LinearLayout llSubmitInfoContent, @NonNull RecyclerView recycleView,
      @NonNull TextView tvCancelDate, @NonNull TextView tvCancelInfo, @NonNull TextView tvCancelName,
      @NonNull TextView tvCancelTime, @NonNull TextView tvClientName,
      @NonNull TextView tvCollectedRemark, @NonNull TextView tvCollectionPerson,
      @NonNull TextView tvCurrentCollectionMoney, @NonNull TextView tvOrderNoData,
      @NonNull TextView tvOrderType, @NonNull TextView tvOtherPhone, @NonNull TextView tvPhone,
      @NonNull TextView tvProductNum, @NonNull TextView tvRemarkInfo, @NonNull TextView tvReturnInfo,
      @NonNull TextView tvShopName, @NonNull TextView tvState,
      @NonNull TextView tvSubmitCollectionMoney, @NonNull TextView tvSubmitCollectionPerson,
      @NonNull TextView tvUncollectedMoney) {
    // Plain assignments with no checks; the non-null guarantee rests on bind having tested each
    // view first.
    this.rootView = rootView;
    this.ivCancelInfo = ivCancelInfo;
    this.ivCancelInfoContent = ivCancelInfoContent;
    this.ivCheckInfo = ivCheckInfo;
    this.ivCollectionInfo = ivCollectionInfo;
    this.ivPicInfo = ivPicInfo;
    this.ivProductInfo = ivProductInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.llCancel = llCancel;
    this.llCancelContent = llCancelContent;
    this.llCancelInfo = llCancelInfo;
    this.llCancelReason = llCancelReason;
    this.llCollection = llCollection;
    this.llCollectionInfo = llCollectionInfo;
    this.llCollectionInfoContent = llCollectionInfoContent;
    this.llContainerPic = llContainerPic;
    this.llOrder = llOrder;
    this.llOrderContent = llOrderContent;
    this.llPicInfo = llPicInfo;
    this.llProductInfo = llProductInfo;
    this.llRemark = llRemark;
    this.llRemarkInfo = llRemarkInfo;
    this.llSubmitInfo = llSubmitInfo;
    this.llSubmitInfoContent = llSubmitInfoContent;
    this.recycleView = recycleView;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelInfo = tvCancelInfo;
    this.tvCancelName = tvCancelName;
    this.tvCancelTime = tvCancelTime;
    this.tvClientName = tvClientName;
    this.tvCollectedRemark = tvCollectedRemark;
    this.tvCollectionPerson = tvCollectionPerson;
    this.tvCurrentCollectionMoney = tvCurrentCollectionMoney;
    this.tvOrderNoData = tvOrderNoData;
    this.tvOrderType = tvOrderType;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPhone = tvPhone;
    this.tvProductNum = tvProductNum;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvReturnInfo = tvReturnInfo;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvSubmitCollectionMoney = tvSubmitCollectionMoney;
    this.tvSubmitCollectionPerson = tvSubmitCollectionPerson;
    this.tvUncollectedMoney = tvUncollectedMoney;
  }

  /**
   * Returns the same LinearLayout object that bind received, so changes made through it show in
   * the live view hierarchy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching; the root comes back
   * detached, and with no parent its layout_ attributes have no container to resolve against at
   * inflation time.
   */
  @NonNull
  public static ActivityCollectioinOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectioinOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attachToParent is true, so LayoutInflater returns the
    // layout's own root instead of parent, while parent still supplies layout params for that
    // root. Attaching is then done by hand below, so bind works on the layout's root in both
    // cases.
    View root = inflater.inflate(R.layout.activity_collectioin_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, since addView is then called on it
    // directly and a null parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any root that already holds this layout's views, such as one inflated elsewhere; it
   * returns a fully filled binding or throws, and never returns null.
   */
  @NonNull
  public static ActivityCollectioinOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step stores the id before its lookup, so after a break id still names the view that
    // failed. Because the lookups run in this fixed order, only the first missing view is
    // reported: with both iv_check_info and tv_state absent, the message names iv_check_info.
    missingId: {
      id = R.id.iv_cancel_info;
      // A null result for any id fails the whole bind; no view in this layout is treated as
      // optional.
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

      id = R.id.iv_collection_info;
      ImageView ivCollectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionInfo == null) {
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

      id = R.id.iv_remark_info;
      ImageView ivRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkInfo == null) {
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

      id = R.id.ll_cancel_reason;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_collection_info;
      LinearLayout llCollectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionInfo == null) {
        break missingId;
      }

      id = R.id.ll_collection_info_content;
      LinearLayout llCollectionInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionInfoContent == null) {
        break missingId;
      }

      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_order;
      LinearLayout llOrder = ViewBindings.findChildViewById(rootView, id);
      if (llOrder == null) {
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

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.ll_submit_info;
      LinearLayout llSubmitInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitInfo == null) {
        break missingId;
      }

      id = R.id.ll_submit_info_content;
      LinearLayout llSubmitInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitInfoContent == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

      // The id is camel case after the prefix, unlike its neighbours, while the field is still
      // named tvCancelInfo.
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

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_collected_remark;
      TextView tvCollectedRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectedRemark == null) {
        break missingId;
      }

      id = R.id.tv_collection_person;
      TextView tvCollectionPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPerson == null) {
        break missingId;
      }

      id = R.id.tv_current_collection_money;
      TextView tvCurrentCollectionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCollectionMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoData == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      TextView tvRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_returnInfo;
      TextView tvReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit_collection_money;
      TextView tvSubmitCollectionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCollectionMoney == null) {
        break missingId;
      }

      id = R.id.tv_submit_collection_person;
      TextView tvSubmitCollectionPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCollectionPerson == null) {
        break missingId;
      }

      // Last required lookup; the constructor below is reached only after this one succeeds.
      id = R.id.tv_uncollected_money;
      TextView tvUncollectedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvUncollectedMoney == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. The cast assumes the layout's root element
      // is a LinearLayout; any other root type fails here with ClassCastException, after all child
      // lookups have already passed.
      return new ActivityCollectioinOrderDetailBinding((LinearLayout) rootView, ivCancelInfo,
          ivCancelInfoContent, ivCheckInfo, ivCollectionInfo, ivPicInfo, ivProductInfo,
          ivRemarkInfo, llCancel, llCancelContent, llCancelInfo, llCancelReason, llCollection,
          llCollectionInfo, llCollectionInfoContent, llContainerPic, llOrder, llOrderContent,
          llPicInfo, llProductInfo, llRemark, llRemarkInfo, llSubmitInfo, llSubmitInfoContent,
          recycleView, tvCancelDate, tvCancelInfo, tvCancelName, tvCancelTime, tvClientName,
          tvCollectedRemark, tvCollectionPerson, tvCurrentCollectionMoney, tvOrderNoData,
          tvOrderType, tvOtherPhone, tvPhone, tvProductNum, tvRemarkInfo, tvReturnInfo, tvShopName,
          tvState, tvSubmitCollectionMoney, tvSubmitCollectionPerson, tvUncollectedMoney);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that number into its package:type/entry name, so a missing tv_state yields a message
    // ending in id/tv_state rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so callers that catch to detect a broken
    // layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
