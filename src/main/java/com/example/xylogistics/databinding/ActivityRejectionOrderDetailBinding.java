/*
 * Keeps direct references to the views of the rejection-order detail layout, so calling code can
 * reach them without repeated lookups. inflate builds the view tree from
 * R.layout.activity_rejection_order_detail and hands its root to bind, which finds each of the 37
 * child views by id and only then calls the private constructor. bind can also be called on its
 * own when a matching view tree already exists. If any required id is absent, no binding is
 * created and a NullPointerException names the first missing id. Every field is final, and getRoot
 * returns the top LinearLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityRejectionOrderDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. It stays private and is reached through getRoot, so outside
   * code cannot swap it for a view that is not the parent of the fields below.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is assigned once by the constructor, from a view that bind has already
   * checked is not null. A caller holding a binding can therefore use any of them without a null
   * check.
   */
  @NonNull
  public final ImageView ivApplicationRemark;

  @NonNull
  public final ImageView ivImage1;

  @NonNull
  public final ImageView ivImage2;

  @NonNull
  public final ImageView ivImage3;

  @NonNull
  public final ImageView ivOrderInfo;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivRejectionImage;

  @NonNull
  public final ImageView ivRejectionReason;

  @NonNull
  public final ImageView ivRelationInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llApplicationRemark;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llRejectionImage;

  @NonNull
  public final LinearLayout llRejectionImageTitle;

  @NonNull
  public final LinearLayout llRejectionReason;

  @NonNull
  public final LinearLayout llRelationContent;

  @NonNull
  public final LinearLayout llRelationInfo;

  @NonNull
  public final LinearLayout llRemark;

  /**
   * The field name follows the id R.id.recycleView as written, so renaming it means renaming the
   * id in the layout as well.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvApplicationRemark;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOtherTel;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvRemarksInfo;

  @NonNull
  public final TextView tvSaleDate;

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

  /**
   * Private, so the only way to get an instance is through bind, or through inflate, which calls
   * bind. That guarantees every argument has passed bind's null checks. The parameter order must
   * match the argument order in bind's return statement, because most parameters share a type and
   * a swap would still compile.
   */
  private ActivityRejectionOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivApplicationRemark, @NonNull ImageView ivImage1,
      @NonNull ImageView ivImage2, @NonNull ImageView ivImage3, @NonNull ImageView ivOrderInfo,
      @NonNull ImageView ivProductInfo, @NonNull ImageView ivRejectionImage,
      @NonNull ImageView ivRejectionReason, @NonNull ImageView ivRelationInfo,
      @NonNull ImageView ivRemarkInfo, @NonNull ImageView ivStore,
      @NonNull LinearLayout llApplicationRemark, @NonNull LinearLayout llOrderContent,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llProductInfo,
      @NonNull LinearLayout llRejectionImage, @NonNull LinearLayout llRejectionImageTitle,
      @NonNull LinearLayout llRejectionReason, @NonNull LinearLayout llRelationContent,
      @NonNull LinearLayout llRelationInfo, @NonNull LinearLayout llRemark,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvApplicationRemark,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderName, @NonNull TextView tvOtherTel,
      @NonNull TextView tvReason, @NonNull TextView tvRemarksInfo, @NonNull TextView tvSaleDate,
      @NonNull TextView tvSaleOrderName, @NonNull TextView tvShopContact, @NonNull TextView tvShopNo,
      @NonNull TextView tvShopTel, @NonNull TextView tvState, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivApplicationRemark = ivApplicationRemark;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivImage3 = ivImage3;
    this.ivOrderInfo = ivOrderInfo;
    this.ivProductInfo = ivProductInfo;
    this.ivRejectionImage = ivRejectionImage;
    this.ivRejectionReason = ivRejectionReason;
    this.ivRelationInfo = ivRelationInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.ivStore = ivStore;
    this.llApplicationRemark = llApplicationRemark;
    this.llOrderContent = llOrderContent;
    this.llOrderInfo = llOrderInfo;
    this.llProductInfo = llProductInfo;
    this.llRejectionImage = llRejectionImage;
    this.llRejectionImageTitle = llRejectionImageTitle;
    this.llRejectionReason = llRejectionReason;
    this.llRelationContent = llRelationContent;
    this.llRelationInfo = llRelationInfo;
    this.llRemark = llRemark;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvAmountTotal = tvAmountTotal;
    this.tvApplicationRemark = tvApplicationRemark;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderName = tvOrderName;
    this.tvOtherTel = tvOtherTel;
    this.tvReason = tvReason;
    this.tvRemarksInfo = tvRemarksInfo;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleOrderName = tvSaleOrderName;
    this.tvShopContact = tvShopContact;
    this.tvShopNo = tvShopNo;
    this.tvShopTel = tvShopTel;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
  }

  /**
   * Returns the same LinearLayout that bind received and cast. This is the view to attach to or
   * show in the host screen.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout params from a container and is not attached
   * anywhere; the caller must add it to a view hierarchy.
   */
  @NonNull
  public static ActivityRejectionOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectionOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than the
    // parent. The parent is still passed so the root's layout params can be built for that
    // container.
    View root = inflater.inflate(R.layout.activity_rejection_order_detail, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups, so the inflate path and a direct bind call check the tree in the same
    // way.
    return bind(root);
  }

  /**
   * Fails rather than returning a partial binding: either all 37 views are found and a binding is
   * returned, or an exception is thrown.
   */
  @NonNull
  public static ActivityRejectionOrderDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break out of this labelled block skips the constructor and lands on the error path after
    // it. At that point id still holds the id whose lookup returned null.
    missingId: {
      // Each step stores the id before the lookup. For example, if the first two lookups succeed
      // and iv_image2 is absent, id equals R.id.iv_image2 at the break, and the later lookups
      // never run.
      id = R.id.iv_application_remark;
      ImageView ivApplicationRemark = ViewBindings.findChildViewById(rootView, id);
      if (ivApplicationRemark == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      ImageView ivImage1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_image3;
      ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImage3 == null) {
        break missingId;
      }

      id = R.id.iv_order_info;
      ImageView ivOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_info;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_rejection_image;
      ImageView ivRejectionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectionImage == null) {
        break missingId;
      }

      id = R.id.iv_rejection_reason;
      ImageView ivRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectionReason == null) {
        break missingId;
      }

      id = R.id.iv_relation_info;
      ImageView ivRelationInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRelationInfo == null) {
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

      id = R.id.ll_application_remark;
      LinearLayout llApplicationRemark = ViewBindings.findChildViewById(rootView, id);
      if (llApplicationRemark == null) {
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

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_rejection_image;
      LinearLayout llRejectionImage = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionImage == null) {
        break missingId;
      }

      id = R.id.ll_rejection_image_title;
      LinearLayout llRejectionImageTitle = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionImageTitle == null) {
        break missingId;
      }

      id = R.id.ll_rejection_reason;
      LinearLayout llRejectionReason = ViewBindings.findChildViewById(rootView, id);
      if (llRejectionReason == null) {
        break missingId;
      }

      id = R.id.ll_relation_content;
      LinearLayout llRelationContent = ViewBindings.findChildViewById(rootView, id);
      if (llRelationContent == null) {
        break missingId;
      }

      id = R.id.ll_relation_info;
      LinearLayout llRelationInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRelationInfo == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      // The order of these lookups decides which id is reported when several views are missing.
      // Only the first one in this sequence is named.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_application_remark;
      TextView tvApplicationRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationRemark == null) {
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

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_remarksInfo;
      TextView tvRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksInfo == null) {
        break missingId;
      }

      id = R.id.tv_saleDate;
      TextView tvSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDate == null) {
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

      // The cast requires the root of the passed tree to be a LinearLayout. Otherwise a
      // ClassCastException is thrown here, after all lookups have succeeded.
      return new ActivityRejectionOrderDetailBinding((LinearLayout) rootView, ivApplicationRemark,
          ivImage1, ivImage2, ivImage3, ivOrderInfo, ivProductInfo, ivRejectionImage,
          ivRejectionReason, ivRelationInfo, ivRemarkInfo, ivStore, llApplicationRemark,
          llOrderContent, llOrderInfo, llProductInfo, llRejectionImage, llRejectionImageTitle,
          llRejectionReason, llRelationContent, llRelationInfo, llRemark, recycleView, scrollView,
          tvAmountTotal, tvApplicationRemark, tvCreateDate, tvOrderName, tvOtherTel, tvReason,
          tvRemarksInfo, tvSaleDate, tvSaleOrderName, tvShopContact, tvShopNo, tvShopTel, tvState,
          tvStoreName);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows which view is missing rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reached through a break, so the message always refers to a lookup in the block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
