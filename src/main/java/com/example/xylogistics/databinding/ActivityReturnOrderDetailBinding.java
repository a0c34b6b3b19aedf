/*
 * Gives typed access to the views of the activity_return_order_detail layout so that callers do
 * not have to look each one up themselves. Both inflate overloads expand that layout and pass its
 * root to bind. bind searches for each required child by resource id in a fixed sequence and
 * throws on the first one that is absent. Only a fully resolved set of views reaches the private
 * constructor, so every public field is non-null for the life of the object. The instance holds no
 * other state beyond these references.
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
 * The constructor is private, so an instance comes only from bind, either directly or through
 * inflate.
 */
public final class ActivityReturnOrderDetailBinding implements ViewBinding {
  /**
   * This is the value getRoot returns. bind casts the given root to LinearLayout, so the layout's
   * top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field from here on holds the child that bind found under the matching R.id. The
   * constructor sets each field once, and none can change afterwards because they are final.
   */
  @NonNull
  public final ImageView ivCheckNoteInfo;

  @NonNull
  public final ImageView ivDriverInfo;

  @NonNull
  public final ImageView ivOrderInfo;

  @NonNull
  public final ImageView ivPicInfo;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCheckNote;

  @NonNull
  public final LinearLayout llCheckNoteInfo;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llDriverInfo;

  @NonNull
  public final LinearLayout llDriverInfoContainer;

  @NonNull
  public final LinearLayout llDriverInfoContent;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llPicInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llRemarkInfo;

  /**
   * The field name follows the id R.id.recycleView exactly as it is spelled in the layout.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvAmountTotalReject;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelInfo;

  @NonNull
  public final TextView tvCheckNote;

  @NonNull
  public final TextView tvCheckNoteTip;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvDriverCar;

  @NonNull
  public final TextView tvDriverName;

  @NonNull
  public final TextView tvDriverNum;

  @NonNull
  public final TextView tvDriverPhone;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOrderKind;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOtherTel;

  @NonNull
  public final TextView tvPinkType;

  @NonNull
  public final TextView tvRemarksInfo;

  @NonNull
  public final TextView tvReturnInfo;

  @NonNull
  public final TextView tvReturnType;

  @NonNull
  public final TextView tvSaleName;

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
  public final TextView tvSubmit;

  /**
   * Stores each argument unchanged. The parameter order matches the order of the lookups in bind
   * and the argument list there. Many parameters share a type, so swapping two of the same type
   * would still compile but would point fields at the wrong views.
   */
  private ActivityReturnOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheckNoteInfo, @NonNull ImageView ivDriverInfo,
      @NonNull ImageView ivOrderInfo, @NonNull ImageView ivPicInfo,
      @NonNull ImageView ivProductInfo, @NonNull ImageView ivRemarkInfo,
      @NonNull ImageView ivStore, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llCheckNote,
      @NonNull LinearLayout llCheckNoteInfo, @NonNull LinearLayout llContainerPic,
      @NonNull LinearLayout llDriverInfo, @NonNull LinearLayout llDriverInfoContainer,
      @NonNull LinearLayout llDriverInfoContent, @NonNull LinearLayout llOrderContent,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llPicInfo,
      @NonNull LinearLayout llProductInfo, @NonNull LinearLayout llRemarkInfo,
      @NonNull RecyclerView recycleView, @NonNull TextView tvAmountTotal,
      @NonNull TextView tvAmountTotalReject, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelInfo, @NonNull TextView tvCheckNote,
      @NonNull TextView tvCheckNoteTip, @NonNull TextView tvCreateDate,
      @NonNull TextView tvCreateName, @NonNull TextView tvDriverCar,
      @NonNull TextView tvDriverName, @NonNull TextView tvDriverNum,
      @NonNull TextView tvDriverPhone, @NonNull TextView tvFrom, @NonNull TextView tvOrderKind,
      @NonNull TextView tvOrderName, @NonNull TextView tvOtherTel, @NonNull TextView tvPinkType,
      @NonNull TextView tvRemarksInfo, @NonNull TextView tvReturnInfo,
      @NonNull TextView tvReturnType, @NonNull TextView tvSaleName, @NonNull TextView tvShopContact,
      @NonNull TextView tvShopNo, @NonNull TextView tvShopTel, @NonNull TextView tvState,
      @NonNull TextView tvStoreName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCheckNoteInfo = ivCheckNoteInfo;
    this.ivDriverInfo = ivDriverInfo;
    this.ivOrderInfo = ivOrderInfo;
    this.ivPicInfo = ivPicInfo;
    this.ivProductInfo = ivProductInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.ivStore = ivStore;
    this.llBottomBtn = llBottomBtn;
    this.llCancel = llCancel;
    this.llCheckNote = llCheckNote;
    this.llCheckNoteInfo = llCheckNoteInfo;
    this.llContainerPic = llContainerPic;
    this.llDriverInfo = llDriverInfo;
    this.llDriverInfoContainer = llDriverInfoContainer;
    this.llDriverInfoContent = llDriverInfoContent;
    this.llOrderContent = llOrderContent;
    this.llOrderInfo = llOrderInfo;
    this.llPicInfo = llPicInfo;
    this.llProductInfo = llProductInfo;
    this.llRemarkInfo = llRemarkInfo;
    this.recycleView = recycleView;
    this.tvAmountTotal = tvAmountTotal;
    this.tvAmountTotalReject = tvAmountTotalReject;
    this.tvCancel = tvCancel;
    this.tvCancelInfo = tvCancelInfo;
    this.tvCheckNote = tvCheckNote;
    this.tvCheckNoteTip = tvCheckNoteTip;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateName = tvCreateName;
    this.tvDriverCar = tvDriverCar;
    this.tvDriverName = tvDriverName;
    this.tvDriverNum = tvDriverNum;
    this.tvDriverPhone = tvDriverPhone;
    this.tvFrom = tvFrom;
    this.tvOrderKind = tvOrderKind;
    this.tvOrderName = tvOrderName;
    this.tvOtherTel = tvOtherTel;
    this.tvPinkType = tvPinkType;
    this.tvRemarksInfo = tvRemarksInfo;
    this.tvReturnInfo = tvReturnInfo;
    this.tvReturnType = tvReturnType;
    this.tvSaleName = tvSaleName;
    this.tvShopContact = tvShopContact;
    this.tvShopNo = tvShopNo;
    this.tvShopTel = tvShopTel;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Satisfies ViewBinding. The returned LinearLayout is the whole inflated tree, the view a caller
   * would pass to setContentView or add to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing. Layout params from the root's XML are not
   * resolved against any container, and the caller has to place getRoot() itself.
   */
  @NonNull
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Even when attachToParent is false, parent supplies the LayoutParams for the root. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityReturnOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view by hand below means root is always the layout's own top
    // view. With true, LayoutInflater would return parent instead, and bind would then search the
    // wrong tree.
    View root = inflater.inflate(R.layout.activity_return_order_detail, parent, false);
    if (attachToParent) {
      // addView runs before bind. If a required child is missing, the root is already attached to
      // parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view already inflated from this layout, not only one coming from inflate. A
   * partial binding is never returned: either every lookup succeeds, or the method throws.
   */
  @NonNull
  public static ActivityReturnOrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still names the view just searched
    // for. For example, if iv_checkNote_info is found but iv_driver_info is not, id equals
    // R.id.iv_driver_info when control reaches the message code.
    missingId: {
      id = R.id.iv_checkNote_info;
      // findChildViewById returns null when no view with this id exists beneath rootView. Its
      // generic result is cast to the declared ImageView on assignment, so a view of some other
      // class with this id throws ClassCastException instead of reaching the missing-view message.
      ImageView ivCheckNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckNoteInfo == null) {
        break missingId;
      }

      id = R.id.iv_driver_info;
      ImageView ivDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverInfo == null) {
        break missingId;
      }

      id = R.id.iv_order_info;
      ImageView ivOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderInfo == null) {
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

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      // When several views are absent, only the earliest in this sequence is reported. For
      // example, if both ll_bottom_btn and tv_submit are missing, the message names ll_bottom_btn
      // and tv_submit is never searched for.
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

      id = R.id.ll_checkNote;
      LinearLayout llCheckNote = ViewBindings.findChildViewById(rootView, id);
      if (llCheckNote == null) {
        break missingId;
      }

      id = R.id.ll_checkNote_info;
      LinearLayout llCheckNoteInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCheckNoteInfo == null) {
        break missingId;
      }

      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_driver_info;
      LinearLayout llDriverInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfo == null) {
        break missingId;
      }

      id = R.id.ll_driver_info_container;
      LinearLayout llDriverInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfoContainer == null) {
        break missingId;
      }

      id = R.id.ll_driver_info_content;
      LinearLayout llDriverInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llDriverInfoContent == null) {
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

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      // A RecyclerView found here arrives with nothing set on it. Whatever adapter or layout
      // manager it needs has to be supplied by the caller after binding.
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

      id = R.id.tv_amountTotal_reject;
      TextView tvAmountTotalReject = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotalReject == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancelInfo;
      TextView tvCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelInfo == null) {
        break missingId;
      }

      id = R.id.tv_checkNote;
      TextView tvCheckNote = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNote == null) {
        break missingId;
      }

      id = R.id.tv_checkNote_tip;
      TextView tvCheckNoteTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckNoteTip == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_createName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      // Adding a view id to this binding needs three matching changes: a lookup in this block, a
      // field, and a constructor parameter in the same position. All three sequences must stay
      // aligned.
      id = R.id.tv_driver_car;
      TextView tvDriverCar = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverCar == null) {
        break missingId;
      }

      id = R.id.tv_driver_name;
      TextView tvDriverName = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverName == null) {
        break missingId;
      }

      id = R.id.tv_driver_num;
      TextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
        break missingId;
      }

      id = R.id.tv_driver_phone;
      TextView tvDriverPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverPhone == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_orderKind;
      TextView tvOrderKind = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderKind == null) {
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

      id = R.id.tv_pink_type;
      TextView tvPinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvPinkType == null) {
        break missingId;
      }

      id = R.id.tv_remarksInfo;
      TextView tvRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksInfo == null) {
        break missingId;
      }

      id = R.id.tv_returnInfo;
      TextView tvReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_return_type;
      TextView tvReturnType = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnType == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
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

      // This is the last lookup. Reaching the return below means every earlier search returned a
      // view.
      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all children are found. A root of another type
      // therefore fails here with ClassCastException rather than with the missing-view message.
      return new ActivityReturnOrderDetailBinding((LinearLayout) rootView, ivCheckNoteInfo,
          ivDriverInfo, ivOrderInfo, ivPicInfo, ivProductInfo, ivRemarkInfo, ivStore, llBottomBtn,
          llCancel, llCheckNote, llCheckNoteInfo, llContainerPic, llDriverInfo,
          llDriverInfoContainer, llDriverInfoContent, llOrderContent, llOrderInfo, llPicInfo,
          llProductInfo, llRemarkInfo, recycleView, tvAmountTotal, tvAmountTotalReject, tvCancel,
          tvCancelInfo, tvCheckNote, tvCheckNoteTip, tvCreateDate, tvCreateName, tvDriverCar,
          tvDriverName, tvDriverNum, tvDriverPhone, tvFrom, tvOrderKind, tvOrderName, tvOtherTel,
          tvPinkType, tvRemarksInfo, tvReturnInfo, tvReturnType, tvSaleName, tvShopContact,
          tvShopNo, tvShopTel, tvState, tvStoreName, tvSubmit);
    }
    // Runs only after a break. getResourceName turns the integer id into its package:type/entry
    // form, so the message reads as a name ending in id/ and the entry, not as a number. If the id
    // is unknown to these resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException signals that an inflated variant of the layout, for example one from
    // another resource qualifier folder, lacks one of the ids this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
