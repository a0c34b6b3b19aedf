/*
 * Binds the views of the activity_product_publish_detail layout to typed final fields, so callers
 * can reach each child directly instead of looking it up and casting it themselves. Both inflate
 * overloads inflate that layout, optionally add the result to a parent, and hand the root to bind.
 * bind looks up 61 required child ids under the root in a fixed order. It stops at the first id
 * that is absent and throws with that id's resource name; otherwise it passes every found view to
 * the private constructor. Once built, an instance holds no other state and its fields keep
 * pointing at the same views for its whole life.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Every field is final and set once by the private constructor, so a binding never changes which
 * views it points to. The only ways to obtain one are bind and the two inflate overloads, and each
 * of these ends in bind.
 */
public final class ActivityProductPublishDetailBinding implements ViewBinding {
  /**
   * The top of the bound tree, kept private and exposed through getRoot. bind casts the root it is
   * given to LinearLayout, so the layout's root element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the descendant of rootView whose id matches the field in bind,
   * for example horizontalScrollView from R.id.horizontalScrollView and horizontalScrollViewDetail
   * from R.id.horizontalScrollView_detail. None can be null once a binding exists, because bind
   * throws before construction if any lookup fails.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final HorizontalScrollView horizontalScrollViewDetail;

  /**
   * Fields are grouped by view type, with the type groups and the names within each group in
   * alphabetical order. The constructor parameters and the lookups in bind follow this same order,
   * which makes it easy to line the three lists up when adding or removing a view.
   */
  @NonNull
  public final ImageView ivBaseInfo;

  @NonNull
  public final ImageView ivDetailPicInfo;

  @NonNull
  public final ImageView ivPriceInfo;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final ImageView ivReturnInfo;

  @NonNull
  public final ImageView ivShopPriceInfo;

  @NonNull
  public final ImageView ivVirtualQtyInfo;

  @NonNull
  public final ImageView ivWeightInfo;

  /**
   * The twenty-one LinearLayout fields follow. Each field name is its id with the underscores
   * dropped and the letter after each one raised, so ll_virtualQty_content becomes
   * llVirtualQtyContent.
   */
  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llBaseContent;

  @NonNull
  public final LinearLayout llBaseInfo;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerDetail;

  @NonNull
  public final LinearLayout llContainerDetailPic;

  @NonNull
  public final LinearLayout llContainerImage;

  @NonNull
  public final LinearLayout llDetailPicContent;

  @NonNull
  public final LinearLayout llDetailPicInfo;

  @NonNull
  public final LinearLayout llPriceContent;

  @NonNull
  public final LinearLayout llPriceInfo;

  @NonNull
  public final LinearLayout llRemarkInfo;

  @NonNull
  public final LinearLayout llReturnContent;

  @NonNull
  public final LinearLayout llReturnInfo;

  @NonNull
  public final LinearLayout llShopPriceContent;

  @NonNull
  public final LinearLayout llShopPriceInfo;

  @NonNull
  public final LinearLayout llVirtualQty;

  @NonNull
  public final LinearLayout llVirtualQtyContent;

  @NonNull
  public final LinearLayout llVirtualQtyInfo;

  @NonNull
  public final LinearLayout llWeightContent;

  @NonNull
  public final LinearLayout llWeightInfo;

  /**
   * The single NestedScrollView and RelativeLayout fields sit between the LinearLayout and
   * TextView groups, keeping the type-then-name order used by the fields, the constructor and
   * bind.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RelativeLayout rlRemarkInfoContent;

  /**
   * The twenty-seven TextView fields close the list. Like the rest they are public and final, so
   * callers may change a view's text or visibility but cannot repoint the field at another view.
   */
  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDetailPicTip;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvMinQty;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvReturn;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvShelfLife;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStandardPrice;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpdateImage;

  @NonNull
  public final TextView tvUpdateRemark;

  @NonNull
  public final TextView tvUpdateReturnInfo;

  @NonNull
  public final TextView tvUpdateShopPrice;

  @NonNull
  public final TextView tvUpdateVirtualQty;

  @NonNull
  public final TextView tvVirtualQtyName;

  @NonNull
  public final TextView tvWidth;

  /**
   * Private, so instances come only from bind, after it has confirmed that every view exists. It
   * takes the root plus 61 views in the same order as the fields and stores each one as given,
   * without further checks.
   */
  private ActivityProductPublishDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull HorizontalScrollView horizontalScrollViewDetail, @NonNull ImageView ivBaseInfo,
      @NonNull ImageView ivDetailPicInfo, @NonNull ImageView ivPriceInfo,
      @NonNull ImageView ivProduct, @NonNull ImageView ivRemarkInfo, @NonNull ImageView ivReturnInfo,
      @NonNull ImageView ivShopPriceInfo, @NonNull ImageView ivVirtualQtyInfo,
      @NonNull ImageView ivWeightInfo, @NonNull LinearLayout llAddImage,
      @NonNull LinearLayout llBaseContent, @NonNull LinearLayout llBaseInfo,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainerDetail,
      @NonNull LinearLayout llContainerDetailPic, @NonNull LinearLayout llContainerImage,
      @NonNull LinearLayout llDetailPicContent, @NonNull LinearLayout llDetailPicInfo,
      @NonNull LinearLayout llPriceContent, @NonNull LinearLayout llPriceInfo,
      @NonNull LinearLayout llRemarkInfo, @NonNull LinearLayout llReturnContent,
      @NonNull LinearLayout llReturnInfo, @NonNull LinearLayout llShopPriceContent,
      @NonNull LinearLayout llShopPriceInfo, @NonNull LinearLayout llVirtualQty,
      @NonNull LinearLayout llVirtualQtyContent, @NonNull LinearLayout llVirtualQtyInfo,
      @NonNull LinearLayout llWeightContent, @NonNull LinearLayout llWeightInfo,
      @NonNull NestedScrollView nestedScrollView, @NonNull RelativeLayout rlRemarkInfoContent,
      @NonNull TextView tvAddTip, @NonNull TextView tvBrandName, @NonNull TextView tvDetailPicTip,
      @NonNull TextView tvHeight, @NonNull TextView tvLength, @NonNull TextView tvListPrice,
      @NonNull TextView tvMinQty, @NonNull TextView tvModel, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductKind, @NonNull TextView tvProductName,
      @NonNull TextView tvRemarkInfo, @NonNull TextView tvRetailPrice,
      @NonNull TextView tvReturn, @NonNull TextView tvSellPrice, @NonNull TextView tvShelfLife,
      @NonNull TextView tvStandard, @NonNull TextView tvStandardPrice, @NonNull TextView tvState,
      @NonNull TextView tvUnit, @NonNull TextView tvUpdateImage, @NonNull TextView tvUpdateRemark,
      @NonNull TextView tvUpdateReturnInfo, @NonNull TextView tvUpdateShopPrice,
      @NonNull TextView tvUpdateVirtualQty, @NonNull TextView tvVirtualQtyName,
      @NonNull TextView tvWidth) {
    // Each argument is copied into the field of the same name. If two arguments of the same view
    // type were swapped, the compiler would not catch it, since it checks only types, and the
    // fields would silently hold the wrong views.
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalScrollViewDetail = horizontalScrollViewDetail;
    this.ivBaseInfo = ivBaseInfo;
    this.ivDetailPicInfo = ivDetailPicInfo;
    this.ivPriceInfo = ivPriceInfo;
    this.ivProduct = ivProduct;
    this.ivRemarkInfo = ivRemarkInfo;
    this.ivReturnInfo = ivReturnInfo;
    this.ivShopPriceInfo = ivShopPriceInfo;
    this.ivVirtualQtyInfo = ivVirtualQtyInfo;
    this.ivWeightInfo = ivWeightInfo;
    this.llAddImage = llAddImage;
    this.llBaseContent = llBaseContent;
    this.llBaseInfo = llBaseInfo;
    this.llContainer = llContainer;
    this.llContainerDetail = llContainerDetail;
    this.llContainerDetailPic = llContainerDetailPic;
    this.llContainerImage = llContainerImage;
    this.llDetailPicContent = llDetailPicContent;
    this.llDetailPicInfo = llDetailPicInfo;
    this.llPriceContent = llPriceContent;
    this.llPriceInfo = llPriceInfo;
    this.llRemarkInfo = llRemarkInfo;
    this.llReturnContent = llReturnContent;
    this.llReturnInfo = llReturnInfo;
    this.llShopPriceContent = llShopPriceContent;
    this.llShopPriceInfo = llShopPriceInfo;
    this.llVirtualQty = llVirtualQty;
    this.llVirtualQtyContent = llVirtualQtyContent;
    this.llVirtualQtyInfo = llVirtualQtyInfo;
    this.llWeightContent = llWeightContent;
    this.llWeightInfo = llWeightInfo;
    this.nestedScrollView = nestedScrollView;
    this.rlRemarkInfoContent = rlRemarkInfoContent;
    this.tvAddTip = tvAddTip;
    this.tvBrandName = tvBrandName;
    this.tvDetailPicTip = tvDetailPicTip;
    this.tvHeight = tvHeight;
    this.tvLength = tvLength;
    this.tvListPrice = tvListPrice;
    this.tvMinQty = tvMinQty;
    this.tvModel = tvModel;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductKind = tvProductKind;
    this.tvProductName = tvProductName;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvRetailPrice = tvRetailPrice;
    this.tvReturn = tvReturn;
    this.tvSellPrice = tvSellPrice;
    this.tvShelfLife = tvShelfLife;
    this.tvStandard = tvStandard;
    this.tvStandardPrice = tvStandardPrice;
    this.tvState = tvState;
    this.tvUnit = tvUnit;
    this.tvUpdateImage = tvUpdateImage;
    this.tvUpdateRemark = tvUpdateRemark;
    this.tvUpdateReturnInfo = tvUpdateReturnInfo;
    this.tvUpdateShopPrice = tvUpdateShopPrice;
    this.tvUpdateVirtualQty = tvUpdateVirtualQty;
    this.tvVirtualQtyName = tvVirtualQtyName;
    // Nothing else happens during construction: no listeners, text or visibility are set, so the
    // views keep whatever state the layout or earlier code gave them.
    this.tvWidth = tvWidth;
  }

  /**
   * Implements ViewBinding but declares the narrower LinearLayout return type, so callers can use
   * the root as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for the case with no parent. It passes null and false, so the inflated tree is
   * returned detached and its root receives no layout params from a parent.
   */
  @NonNull
  public static ActivityProductPublishDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When a parent is given, the inflater uses it only to build
   * the root's layout params; attaching the root is done separately below.
   */
  @NonNull
  public static ActivityProductPublishDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true, so the inflater never attaches the view
    // itself. With true, LayoutInflater would return parent instead of the layout root, and bind
    // needs the layout root.
    View root = inflater.inflate(R.layout.activity_product_publish_detail, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it. The
    // single-argument overload never takes this branch, since it passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind both checks every required child and builds the instance, so a missing view surfaces
    // from here as a NullPointerException. When attachToParent is true, that happens after root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Builds a binding for a tree that is already inflated. rootView must be a LinearLayout: if
   * every lookup succeeds but the root is of another type, the cast in the return statement throws
   * a ClassCastException.
   */
  @NonNull
  public static ActivityProductPublishDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts binding.
    int id;
    // A labelled block used as a jump target. Each failed lookup breaks out of it, skipping the
    // return and falling through to the throw, while id still holds the resource id that just
    // failed.
    missingId: {
      // id is reassigned before every lookup so that, after a break, it names the view that was
      // not found. For example, if every id through R.id.iv_weight_info resolves but
      // R.id.ll_add_image does not, id equals R.id.ll_add_image when control reaches the throw.
      id = R.id.horizontalScrollView;
      // findChildViewById searches the descendants of rootView for the id and returns null when
      // none matches; a null result is the only failure these checks test for.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Ids mix naming styles, with underscores, camel case or both, as in
      // horizontalScrollView_detail. Each string must match the layout's id exactly, or the lookup
      // returns null and binding stops here.
      id = R.id.horizontalScrollView_detail;
      HorizontalScrollView horizontalScrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewDetail == null) {
        break missingId;
      }

      id = R.id.iv_base_info;
      ImageView ivBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBaseInfo == null) {
        break missingId;
      }

      id = R.id.iv_detail_pic_info;
      ImageView ivDetailPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDetailPicInfo == null) {
        break missingId;
      }

      id = R.id.iv_price_info;
      ImageView ivPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceInfo == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_remark_info;
      ImageView ivRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkInfo == null) {
        break missingId;
      }

      id = R.id.iv_return_info;
      ImageView ivReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnInfo == null) {
        break missingId;
      }

      id = R.id.iv_shop_price_info;
      ImageView ivShopPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopPriceInfo == null) {
        break missingId;
      }

      id = R.id.iv_virtualQty_info;
      ImageView ivVirtualQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualQtyInfo == null) {
        break missingId;
      }

      id = R.id.iv_weight_info;
      ImageView ivWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWeightInfo == null) {
        break missingId;
      }

      // The twenty-one LinearLayout ids are checked from here. When several ids are absent, the
      // order of checks decides which one is reported, since the first missing id stops the
      // search.
      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_base_content;
      LinearLayout llBaseContent = ViewBindings.findChildViewById(rootView, id);
      if (llBaseContent == null) {
        break missingId;
      }

      id = R.id.ll_base_info;
      LinearLayout llBaseInfo = ViewBindings.findChildViewById(rootView, id);
      if (llBaseInfo == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_detail;
      LinearLayout llContainerDetail = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDetail == null) {
        break missingId;
      }

      id = R.id.ll_container_detail_pic;
      LinearLayout llContainerDetailPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerDetailPic == null) {
        break missingId;
      }

      id = R.id.ll_container_image;
      LinearLayout llContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (llContainerImage == null) {
        break missingId;
      }

      id = R.id.ll_detail_pic_content;
      LinearLayout llDetailPicContent = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPicContent == null) {
        break missingId;
      }

      id = R.id.ll_detail_pic_info;
      LinearLayout llDetailPicInfo = ViewBindings.findChildViewById(rootView, id);
      if (llDetailPicInfo == null) {
        break missingId;
      }

      id = R.id.ll_price_content;
      LinearLayout llPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llPriceContent == null) {
        break missingId;
      }

      id = R.id.ll_price_info;
      LinearLayout llPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPriceInfo == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.ll_return_content;
      LinearLayout llReturnContent = ViewBindings.findChildViewById(rootView, id);
      if (llReturnContent == null) {
        break missingId;
      }

      id = R.id.ll_return_info;
      LinearLayout llReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (llReturnInfo == null) {
        break missingId;
      }

      id = R.id.ll_shop_price_content;
      LinearLayout llShopPriceContent = ViewBindings.findChildViewById(rootView, id);
      if (llShopPriceContent == null) {
        break missingId;
      }

      id = R.id.ll_shop_price_info;
      LinearLayout llShopPriceInfo = ViewBindings.findChildViewById(rootView, id);
      if (llShopPriceInfo == null) {
        break missingId;
      }

      // ll_virtualQty and ll_virtualQty_content are separate ids, and both are required. A layout
      // that has only one of them fails at whichever one is missing.
      id = R.id.ll_virtualQty;
      LinearLayout llVirtualQty = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualQty == null) {
        break missingId;
      }

      id = R.id.ll_virtualQty_content;
      LinearLayout llVirtualQtyContent = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualQtyContent == null) {
        break missingId;
      }

      id = R.id.ll_virtualQty_info;
      LinearLayout llVirtualQtyInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVirtualQtyInfo == null) {
        break missingId;
      }

      id = R.id.ll_weight_content;
      LinearLayout llWeightContent = ViewBindings.findChildViewById(rootView, id);
      if (llWeightContent == null) {
        break missingId;
      }

      id = R.id.ll_weight_info;
      LinearLayout llWeightInfo = ViewBindings.findChildViewById(rootView, id);
      if (llWeightInfo == null) {
        break missingId;
      }

      // The generic lookup returns the found view typed to the declared local. A view that has
      // this id but is of another class therefore fails here with a ClassCastException, not with
      // the missing-view message.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rl_remark_info_content;
      RelativeLayout rlRemarkInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkInfoContent == null) {
        break missingId;
      }

      // The TextView lookups begin here: this one and twenty-six more must succeed before the
      // instance can be built.
      id = R.id.tv_add_tip;
      TextView tvAddTip = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTip == null) {
        break missingId;
      }

      id = R.id.tv_brandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tv_detail_pic_tip;
      TextView tvDetailPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPicTip == null) {
        break missingId;
      }

      id = R.id.tv_height;
      TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeight == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_listPrice;
      TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListPrice == null) {
        break missingId;
      }

      id = R.id.tv_minQty;
      TextView tvMinQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMinQty == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_kind;
      TextView tvProductKind = ViewBindings.findChildViewById(rootView, id);
      if (tvProductKind == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      TextView tvRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_retailPrice;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      id = R.id.tv_sellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_shelfLife;
      TextView tvShelfLife = ViewBindings.findChildViewById(rootView, id);
      if (tvShelfLife == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_standardPrice;
      TextView tvStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPrice == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_update_image;
      TextView tvUpdateImage = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateImage == null) {
        break missingId;
      }

      id = R.id.tv_update_remark;
      TextView tvUpdateRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateRemark == null) {
        break missingId;
      }

      id = R.id.tv_update_return_info;
      TextView tvUpdateReturnInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_shop_price;
      TextView tvUpdateShopPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateShopPrice == null) {
        break missingId;
      }

      id = R.id.tv_update_virtualQty;
      TextView tvUpdateVirtualQty = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateVirtualQty == null) {
        break missingId;
      }

      id = R.id.tv_virtualQty_name;
      TextView tvVirtualQtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualQtyName == null) {
        break missingId;
      }

      // This is the last required view; reaching the return below means all 61 lookups have
      // succeeded.
      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. rootView is narrowed to
      // LinearLayout only here, so its type is checked only after every child has been found.
      return new ActivityProductPublishDetailBinding((LinearLayout) rootView, horizontalScrollView,
          horizontalScrollViewDetail, ivBaseInfo, ivDetailPicInfo, ivPriceInfo, ivProduct,
          ivRemarkInfo, ivReturnInfo, ivShopPriceInfo, ivVirtualQtyInfo, ivWeightInfo,
          llAddImage, llBaseContent, llBaseInfo, llContainer, llContainerDetail, llContainerDetailPic,
          llContainerImage, llDetailPicContent, llDetailPicInfo, llPriceContent, llPriceInfo,
          llRemarkInfo, llReturnContent, llReturnInfo, llShopPriceContent, llShopPriceInfo,
          llVirtualQty, llVirtualQtyContent, llVirtualQtyInfo, llWeightContent, llWeightInfo,
          nestedScrollView, rlRemarkInfoContent, tvAddTip, tvBrandName, tvDetailPicTip, tvHeight,
          tvLength, tvListPrice, tvMinQty, tvModel, tvProductBarcode, tvProductKind, tvProductName,
          tvRemarkInfo, tvRetailPrice, tvReturn, tvSellPrice, tvShelfLife, tvStandard,
          tvStandardPrice, tvState, tvUnit, tvUpdateImage, tvUpdateRemark, tvUpdateReturnInfo,
          tvUpdateShopPrice, tvUpdateVirtualQty, tvVirtualQtyName, tvWidth);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name so the message identifies the view, and it throws
    // Resources.NotFoundException instead if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block. No binding is built on this path, so a
    // partially filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
