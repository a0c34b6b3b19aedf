/*
 * Holds typed, non-null references to the views of the imprest order detail layout, so callers can
 * reach them without repeated id lookups. inflate turns the layout resource into a view tree and
 * passes its root to bind. bind searches that tree for each required id in a fixed order, then
 * either builds the binding from all of them or throws an exception naming the first id it could
 * not find. getRoot returns the outer LinearLayout to hand to an activity or parent. Every field
 * is assigned once in the private constructor, which only bind calls, so an instance never holds a
 * partial set of views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityImprestOrderDetailBinding implements ViewBinding {
  /**
   * Outer view of the inflated tree, kept private and exposed through getRoot; bind casts whatever
   * root it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageView children of the layout. Like every public view field below, each is final and
   * non-null once an instance exists, because bind throws rather than passing a null to the
   * constructor.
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
  public final ImageView ivPayInfo;

  @NonNull
  public final ImageView ivPicInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  /**
   * LinearLayout children, used as containers and sections of the detail screen. They are stored
   * in the same alphabetical order in which bind looks them up.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCancelContent;

  @NonNull
  public final LinearLayout llCancelInfo;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llCheck;

  @NonNull
  public final LinearLayout llCheckInfo;

  @NonNull
  public final LinearLayout llCheckInfoContent;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llCollectionInfo;

  @NonNull
  public final LinearLayout llCollectionInfoContent;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llPayInfo;

  @NonNull
  public final LinearLayout llPayInfoContent;

  @NonNull
  public final LinearLayout llPicInfo;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llRemarkInfo;

  /**
   * TextView children. Their field names are the camel-case forms of the layout ids, so renaming
   * an id in the layout renames the field and breaks any code that reads it.
   */
  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelDate;

  @NonNull
  public final TextView tvCancelInfo;

  @NonNull
  public final TextView tvCancelName;

  @NonNull
  public final TextView tvCancelTime;

  @NonNull
  public final TextView tvCheckDate;

  @NonNull
  public final TextView tvCheckPerson;

  @NonNull
  public final TextView tvCheckTime;

  @NonNull
  public final TextView tvCollectionDate;

  @NonNull
  public final TextView tvCollectionPerson;

  @NonNull
  public final TextView tvCollectionTime;

  @NonNull
  public final TextView tvGiftMoney;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvPass;

  @NonNull
  public final TextView tvPayMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvReturnInfo;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so the only way to obtain an instance is through bind, which has already checked
   * every argument. The parameters are grouped by view type in the same order bind searches for
   * them.
   */
  private ActivityImprestOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancelInfo, @NonNull ImageView ivCancelInfoContent,
      @NonNull ImageView ivCheckInfo, @NonNull ImageView ivCollectionInfo,
      @NonNull ImageView ivPayInfo, @NonNull ImageView ivPicInfo, @NonNull ImageView ivRemarkInfo,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llCancel,
      @NonNull LinearLayout llCancelContent, @NonNull LinearLayout llCancelInfo,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llCheck,
      @NonNull LinearLayout llCheckInfo, @NonNull LinearLayout llCheckInfoContent,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llCollectionInfo,
      @NonNull LinearLayout llCollectionInfoContent, @NonNull LinearLayout llContainerPic,
      @NonNull LinearLayout llOrderContent, @NonNull LinearLayout llPayInfo,
      @NonNull LinearLayout llPayInfoContent, @NonNull LinearLayout llPicInfo,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llRemarkInfo,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvCancel, @NonNull TextView tvCancelDate,
      @NonNull TextView tvCancelInfo, @NonNull TextView tvCancelName, @NonNull TextView tvCancelTime,
      @NonNull TextView tvCheckDate, @NonNull TextView tvCheckPerson, @NonNull TextView tvCheckTime,
      @NonNull TextView tvCollectionDate, @NonNull TextView tvCollectionPerson,
      @NonNull TextView tvCollectionTime, @NonNull TextView tvGiftMoney,
      @NonNull TextView tvOtherPhone, @NonNull TextView tvPass, @NonNull TextView tvPayMoney,
      @NonNull TextView tvPayType, @NonNull TextView tvPhone, @NonNull TextView tvRemarkInfo,
      @NonNull TextView tvReturnInfo, @NonNull TextView tvShopName, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCancelInfo = ivCancelInfo;
    this.ivCancelInfoContent = ivCancelInfoContent;
    this.ivCheckInfo = ivCheckInfo;
    this.ivCollectionInfo = ivCollectionInfo;
    this.ivPayInfo = ivPayInfo;
    this.ivPicInfo = ivPicInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.llBottomBtn = llBottomBtn;
    this.llCancel = llCancel;
    this.llCancelContent = llCancelContent;
    this.llCancelInfo = llCancelInfo;
    this.llCancelReason = llCancelReason;
    this.llCheck = llCheck;
    this.llCheckInfo = llCheckInfo;
    this.llCheckInfoContent = llCheckInfoContent;
    this.llCollection = llCollection;
    this.llCollectionInfo = llCollectionInfo;
    this.llCollectionInfoContent = llCollectionInfoContent;
    this.llContainerPic = llContainerPic;
    this.llOrderContent = llOrderContent;
    this.llPayInfo = llPayInfo;
    this.llPayInfoContent = llPayInfoContent;
    this.llPicInfo = llPicInfo;
    this.llRemark = llRemark;
    this.llRemarkInfo = llRemarkInfo;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCancel = tvCancel;
    this.tvCancelDate = tvCancelDate;
    this.tvCancelInfo = tvCancelInfo;
    this.tvCancelName = tvCancelName;
    this.tvCancelTime = tvCancelTime;
    this.tvCheckDate = tvCheckDate;
    this.tvCheckPerson = tvCheckPerson;
    this.tvCheckTime = tvCheckTime;
    this.tvCollectionDate = tvCollectionDate;
    this.tvCollectionPerson = tvCollectionPerson;
    this.tvCollectionTime = tvCollectionTime;
    this.tvGiftMoney = tvGiftMoney;
    this.tvOtherPhone = tvOtherPhone;
    this.tvPass = tvPass;
    this.tvPayMoney = tvPayMoney;
    this.tvPayType = tvPayType;
    this.tvPhone = tvPhone;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvReturnInfo = tvReturnInfo;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
  }

  /**
   * Returns the LinearLayout bind received, so every view held in the fields is a descendant of
   * this root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent: the root is inflated without a container's layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static ActivityImprestOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprestOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attach and adds the view afterwards. The parent therefore
    // only supplies layout params during inflation, and bind receives the inflated root itself;
    // with attach set to true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_imprest_order_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, not only one produced by inflate, such as a
   * root already placed on screen. Each id is tried in turn, and the first null jumps out of the
   * labeled block, so a fully matching tree never reaches the exception below.
   */
  @NonNull
  public static ActivityImprestOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets one break statement reach the shared error path after the block, instead of
    // repeating the throw for every view. id is set before each lookup, so it still holds the
    // failing id when control leaves.
    missingId: {
      // Lookups run in the constructor's parameter order, so when several views are missing only
      // the first is reported. For example, if both iv_cancel_info and tv_state are absent, the
      // break happens at this first check and the message names iv_cancel_info.
      id = R.id.iv_cancel_info;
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

      id = R.id.iv_pay_info;
      ImageView ivPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPayInfo == null) {
        break missingId;
      }

      id = R.id.iv_pic_info;
      ImageView ivPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPicInfo == null) {
        break missingId;
      }

      id = R.id.iv_remark_info;
      ImageView ivRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkInfo == null) {
        break missingId;
      }

      // findChildViewById infers the target type from the variable it is assigned to. A view with
      // this id but of another class therefore fails with a ClassCastException at this assignment,
      // not with the missing-view exception.
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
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

      id = R.id.ll_check;
      LinearLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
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

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.ll_pay_info;
      LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfo == null) {
        break missingId;
      }

      id = R.id.ll_pay_info_content;
      LinearLayout llPayInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llPayInfoContent == null) {
        break missingId;
      }

      id = R.id.ll_pic_info;
      LinearLayout llPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPicInfo == null) {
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

      // Ids in this layout mix underscore and camel-case styles, as tv_amountTotal and
      // tv_cancel_date show. Both map to camel-case fields, so tv_amountTotal becomes
      // tvAmountTotal.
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

      id = R.id.tv_cancel_date;
      TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelDate == null) {
        break missingId;
      }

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

      id = R.id.tv_check_date;
      TextView tvCheckDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckDate == null) {
        break missingId;
      }

      id = R.id.tv_check_person;
      TextView tvCheckPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckPerson == null) {
        break missingId;
      }

      id = R.id.tv_check_time;
      TextView tvCheckTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTime == null) {
        break missingId;
      }

      id = R.id.tv_collection_date;
      TextView tvCollectionDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionDate == null) {
        break missingId;
      }

      id = R.id.tv_collection_person;
      TextView tvCollectionPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPerson == null) {
        break missingId;
      }

      id = R.id.tv_collection_time;
      TextView tvCollectionTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionTime == null) {
        break missingId;
      }

      id = R.id.tv_giftMoney;
      TextView tvGiftMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftMoney == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_pass;
      TextView tvPass = ViewBindings.findChildViewById(rootView, id);
      if (tvPass == null) {
        break missingId;
      }

      id = R.id.tv_payMoney;
      TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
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

      // The root is cast only after all children are found. A root that is not a LinearLayout
      // therefore fails with a ClassCastException here, even when every child id matched.
      return new ActivityImprestOrderDetailBinding((LinearLayout) rootView, ivCancelInfo,
          ivCancelInfoContent, ivCheckInfo, ivCollectionInfo, ivPayInfo, ivPicInfo, ivRemarkInfo,
          llBottomBtn, llCancel, llCancelContent, llCancelInfo, llCancelReason, llCheck,
          llCheckInfo, llCheckInfoContent, llCollection, llCollectionInfo, llCollectionInfoContent,
          llContainerPic, llOrderContent, llPayInfo, llPayInfoContent, llPicInfo, llRemark,
          llRemarkInfo, tvAmountTotal, tvCancel, tvCancelDate, tvCancelInfo, tvCancelName,
          tvCancelTime, tvCheckDate, tvCheckPerson, tvCheckTime, tvCollectionDate,
          tvCollectionPerson, tvCollectionTime, tvGiftMoney, tvOtherPhone, tvPass, tvPayMoney,
          tvPayType, tvPhone, tvRemarkInfo, tvReturnInfo, tvShopName, tvState);
    }
    // getResourceName returns the full package:type/entry form, for example
    // com.example.xylogistics:id/tv_state, so the message shows exactly which layout id is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, which keeps its @NonNull return type true. Any
    // caller that might pass a view tree from a different layout must expect this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
