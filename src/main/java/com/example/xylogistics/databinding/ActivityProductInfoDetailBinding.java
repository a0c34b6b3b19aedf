/*
 * Inflates or wraps the activity_product_info_detail layout and exposes 42 of its descendant
 * views, plus the root, as typed final fields. The two inflate overloads build the view tree,
 * optionally add it to a parent, and pass it to bind. bind can also be called directly on an
 * existing tree. It looks up each id in a fixed order, stops at the first one that is absent, and
 * throws an exception naming it. Only when all 42 are present does it call the private
 * constructor. Every field holds a view directly; none wraps an included layout in its own
 * binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityProductInfoDetailBinding implements ViewBinding {
  /**
   * The root must be a LinearLayout, because bind casts it before handing it to the constructor. A
   * root of another class throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once. It keeps referring to the view found during bind even
   * if that view is later removed from the tree or replaced.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final ImageView ivRejectReasonInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final ImageView ivUnit;

  @NonNull
  public final LinearLayout llAddImage;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContainerImage;

  @NonNull
  public final LinearLayout llNoticeDate;

  @NonNull
  public final LinearLayout llNoticeDateCotent;

  @NonNull
  public final LinearLayout llReject;

  @NonNull
  public final LinearLayout llRejectReasonInfo;

  @NonNull
  public final LinearLayout llRemarkInfo;

  @NonNull
  public final LinearLayout llUnit;

  /**
   * Both scroll containers are required. A layout lacking either one fails in bind under that
   * view's id rather than producing a binding with a null field.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * R.id constants are shared across all layouts, so this uses the same R.id.recycleView value as
   * any other layout declaring that id. The lookup itself only searches under this binding's root.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlRejectReasonContent;

  @NonNull
  public final RelativeLayout rlRemarkInfoContent;

  @NonNull
  public final TextView tvAddTip;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvEndNoticeDate;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMinQty;

  @NonNull
  public final TextView tvNoticeDate;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductOut;

  @NonNull
  public final TextView tvProductPutaway;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvRemarkInfo;

  @NonNull
  public final TextView tvShelfLife;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmitPending;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvWidth;

  /**
   * Argument order matches both the field order and the call in bind. Many parameters share a
   * type, so swapping two of the same type still compiles and binds the wrong view to a field.
   */
  private ActivityProductInfoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollView, @NonNull ImageView ivNotice,
      @NonNull ImageView ivProduct, @NonNull ImageView ivRejectReasonInfo,
      @NonNull ImageView ivRemarkInfo, @NonNull ImageView ivUnit,
      @NonNull LinearLayout llAddImage, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llContainerImage,
      @NonNull LinearLayout llNoticeDate, @NonNull LinearLayout llNoticeDateCotent,
      @NonNull LinearLayout llReject, @NonNull LinearLayout llRejectReasonInfo,
      @NonNull LinearLayout llRemarkInfo, @NonNull LinearLayout llUnit,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlRejectReasonContent, @NonNull RelativeLayout rlRemarkInfoContent,
      @NonNull TextView tvAddTip, @NonNull TextView tvBrandName, @NonNull TextView tvCopy,
      @NonNull TextView tvEndNoticeDate, @NonNull TextView tvHeight, @NonNull TextView tvLength,
      @NonNull TextView tvMinQty, @NonNull TextView tvNoticeDate,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvProductKind,
      @NonNull TextView tvProductName, @NonNull TextView tvProductOut,
      @NonNull TextView tvProductPutaway, @NonNull TextView tvRejectReason,
      @NonNull TextView tvRemarkInfo, @NonNull TextView tvShelfLife, @NonNull TextView tvStandard,
      @NonNull TextView tvState, @NonNull TextView tvSubmitPending, @NonNull TextView tvUnit,
      @NonNull TextView tvUpdate, @NonNull TextView tvWidth) {
    // Only assignments happen here; no view is read or configured, so callers first see each view
    // as the layout inflated it.
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.ivNotice = ivNotice;
    this.ivProduct = ivProduct;
    this.ivRejectReasonInfo = ivRejectReasonInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.ivUnit = ivUnit;
    this.llAddImage = llAddImage;
    this.llBottomBtn = llBottomBtn;
    this.llContainer = llContainer;
    this.llContainerImage = llContainerImage;
    this.llNoticeDate = llNoticeDate;
    this.llNoticeDateCotent = llNoticeDateCotent;
    this.llReject = llReject;
    this.llRejectReasonInfo = llRejectReasonInfo;
    this.llRemarkInfo = llRemarkInfo;
    this.llUnit = llUnit;
    this.nestedScrollView = nestedScrollView;
    this.recycleView = recycleView;
    this.rlRejectReasonContent = rlRejectReasonContent;
    this.rlRemarkInfoContent = rlRemarkInfoContent;
    this.tvAddTip = tvAddTip;
    this.tvBrandName = tvBrandName;
    this.tvCopy = tvCopy;
    this.tvEndNoticeDate = tvEndNoticeDate;
    this.tvHeight = tvHeight;
    this.tvLength = tvLength;
    this.tvMinQty = tvMinQty;
    this.tvNoticeDate = tvNoticeDate;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductKind = tvProductKind;
    this.tvProductName = tvProductName;
    this.tvProductOut = tvProductOut;
    this.tvProductPutaway = tvProductPutaway;
    this.tvRejectReason = tvRejectReason;
    this.tvRemarkInfo = tvRemarkInfo;
    this.tvShelfLife = tvShelfLife;
    this.tvStandard = tvStandard;
    this.tvState = tvState;
    this.tvSubmitPending = tvSubmitPending;
    this.tvUnit = tvUnit;
    this.tvUpdate = tvUpdate;
    this.tvWidth = tvWidth;
  }

  /**
   * Returns the root that was passed to bind, typed as LinearLayout rather than View so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the root's layout attributes in the XML have no
    // container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while parent still serves to build the
    // root's layout params. The explicit addView below does the attaching. A true attachToParent
    // with a null parent throws NullPointerException at that addView.
    View root = inflater.inflate(R.layout.activity_product_info_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Control leaves this labeled block either through the return at its end or through a break.
    // Every break lands on the throw below, with id left at the id whose lookup returned null.
    missingId: {
      id = R.id.horizontalScrollView;
      // findChildViewById is generic, so assigning its result to HorizontalScrollView inserts a
      // checked cast. A view with this id but another class throws ClassCastException here, not
      // the missing-view exception. The same holds for every typed lookup below.
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      // Lookups run in source order and stop at the first null. For example, if iv_notice and
      // tv_width are both absent, id is R.id.iv_notice at the break. The remaining 40 lookups
      // never run, and only iv_notice is named in the message.
      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.iv_reject_reason_info;
      ImageView ivRejectReasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectReasonInfo == null) {
        break missingId;
      }

      id = R.id.iv_remark_info;
      ImageView ivRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkInfo == null) {
        break missingId;
      }

      id = R.id.iv_unit;
      ImageView ivUnit = ViewBindings.findChildViewById(rootView, id);
      if (ivUnit == null) {
        break missingId;
      }

      id = R.id.ll_add_image;
      LinearLayout llAddImage = ViewBindings.findChildViewById(rootView, id);
      if (llAddImage == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_container_image;
      LinearLayout llContainerImage = ViewBindings.findChildViewById(rootView, id);
      if (llContainerImage == null) {
        break missingId;
      }

      // These ids mix underscore and camel-case spellings. Each R.id constant must match the
      // android:id spelling in the layout exactly, or the reference will not resolve.
      id = R.id.ll_noticeDate;
      LinearLayout llNoticeDate = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeDate == null) {
        break missingId;
      }

      id = R.id.ll_noticeDate_cotent;
      LinearLayout llNoticeDateCotent = ViewBindings.findChildViewById(rootView, id);
      if (llNoticeDateCotent == null) {
        break missingId;
      }

      id = R.id.ll_reject;
      LinearLayout llReject = ViewBindings.findChildViewById(rootView, id);
      if (llReject == null) {
        break missingId;
      }

      id = R.id.ll_reject_reason_info;
      LinearLayout llRejectReasonInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRejectReasonInfo == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // The two RelativeLayout lookups follow the same rule as the rest: absent means the
      // missing-view exception, while present under another class means ClassCastException at the
      // assignment.
      id = R.id.rl_reject_reason_content;
      RelativeLayout rlRejectReasonContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRejectReasonContent == null) {
        break missingId;
      }

      id = R.id.rl_remark_info_content;
      RelativeLayout rlRemarkInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (rlRemarkInfoContent == null) {
        break missingId;
      }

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

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_endNoticeDate;
      TextView tvEndNoticeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndNoticeDate == null) {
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

      id = R.id.tv_minQty;
      TextView tvMinQty = ViewBindings.findChildViewById(rootView, id);
      if (tvMinQty == null) {
        break missingId;
      }

      id = R.id.tv_noticeDate;
      TextView tvNoticeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeDate == null) {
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

      id = R.id.tv_product_out;
      TextView tvProductOut = ViewBindings.findChildViewById(rootView, id);
      if (tvProductOut == null) {
        break missingId;
      }

      id = R.id.tv_product_putaway;
      TextView tvProductPutaway = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPutaway == null) {
        break missingId;
      }

      id = R.id.tv_reject_reason;
      TextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectReason == null) {
        break missingId;
      }

      id = R.id.tv_remark_info;
      TextView tvRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkInfo == null) {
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

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit_pending;
      TextView tvSubmitPending = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitPending == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // This is the final lookup, so passing it means every required view under the root has been
      // found.
      id = R.id.tv_width;
      TextView tvWidth = ViewBindings.findChildViewById(rootView, id);
      if (tvWidth == null) {
        break missingId;
      }

      // Reached only when all 42 lookups succeeded. The cast of the root to LinearLayout happens
      // here, after the searches, so a root of another class fails only after every child has been
      // found.
      return new ActivityProductInfoDetailBinding((LinearLayout) rootView, horizontalScrollView,
          ivNotice, ivProduct, ivRejectReasonInfo, ivRemarkInfo, ivUnit, llAddImage, llBottomBtn,
          llContainer, llContainerImage, llNoticeDate, llNoticeDateCotent, llReject,
          llRejectReasonInfo, llRemarkInfo, llUnit, nestedScrollView, recycleView,
          rlRejectReasonContent, rlRemarkInfoContent, tvAddTip, tvBrandName, tvCopy,
          tvEndNoticeDate, tvHeight, tvLength, tvMinQty, tvNoticeDate, tvProductBarcode,
          tvProductKind, tvProductName, tvProductOut, tvProductPutaway, tvRejectReason,
          tvRemarkInfo, tvShelfLife, tvStandard, tvState, tvSubmitPending, tvUnit, tvUpdate,
          tvWidth);
    }
    // getResourceName returns the full name in package:type/entry form. For example, the message
    // ends in id/tv_width when that was the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so callers that want
    // to catch a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
