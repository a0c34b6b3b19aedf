/*
 * Builds typed references to the views of the layout resource activity_client_visist_report_detail
 * so callers need no findViewById or casts. Both inflate overloads create the view tree and then
 * hand its root to bind. bind looks up each required child by id under that root and passes all of
 * them to the private constructor, which stores them in public final fields. Any object it returns
 * therefore has all of its fields filled. If the layout lacks one of the listed ids, bind throws
 * instead of returning a partial binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Instances exist only through bind, because the constructor is private, so holding one means all
 * 39 child views plus the root were found.
 */
public final class ActivityClientVisistReportDetailBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot; it is the same View object that was given to
   * bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view found under R.id.horizontalScrollView_detail; each field name is its id with
   * underscores removed and the following letter upper-cased, so iv_clock_right_in becomes
   * ivClockRightIn.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollViewDetail;

  @NonNull
  public final ImageView ivClockRight;

  @NonNull
  public final ImageView ivClockRightIn;

  @NonNull
  public final ImageView ivOrderInfo;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTakePhoneInfo;

  @NonNull
  public final ImageView ivVisitInfo;

  @NonNull
  public final LinearLayout llClockContent;

  @NonNull
  public final LinearLayout llClockInfo;

  @NonNull
  public final LinearLayout llContainerDetail;

  @NonNull
  public final LinearLayout llContainerDetailPic;

  @NonNull
  public final LinearLayout llDetailPicContent;

  @NonNull
  public final LinearLayout llDetailPicInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llRemarkInfo;

  @NonNull
  public final LinearLayout llVisitInfo;

  @NonNull
  public final LinearLayout llVisitInfoContent;

  /**
   * Typed as RecyclerView, so the view with id recycleView must be a RecyclerView or a subclass;
   * otherwise the assignment in bind fails with ClassCastException rather than the missing-view
   * message.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlSignIn;

  @NonNull
  public final RelativeLayout rlSignOut;

  @NonNull
  public final TextView tvClockInStatus;

  @NonNull
  public final TextView tvClockInTime;

  @NonNull
  public final TextView tvClockOutStatus;

  @NonNull
  public final TextView tvClockOutTime;

  @NonNull
  public final TextView tvDetailPicTip;

  @NonNull
  public final TextView tvOrderNoData;

  /**
   * Comes from tv_otherTel, an id that mixes underscores and camel case; the same naming rule
   * still applies, giving tvOtherTel.
   */
  @NonNull
  public final TextView tvOtherTel;

  @NonNull
  public final TextView tvRemark;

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
  public final TextView tvTotalProductNum;

  @NonNull
  public final TextView tvVisitNum;

  @NonNull
  public final TextView tvVisitPerson;

  @NonNull
  public final TextView tvVisitTime;

  /**
   * Only stores references and does no checking; bind, its one caller, has already rejected null
   * for every argument.
   */
  private ActivityClientVisistReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalScrollView horizontalScrollViewDetail, @NonNull ImageView ivClockRight,
      @NonNull ImageView ivClockRightIn, @NonNull ImageView ivOrderInfo,
      @NonNull ImageView ivProductInfo, @NonNull ImageView ivRemarkInfo,
      @NonNull ImageView ivStore, @NonNull ImageView ivTakePhoneInfo,
      @NonNull ImageView ivVisitInfo, @NonNull LinearLayout llClockContent,
      @NonNull LinearLayout llClockInfo, @NonNull LinearLayout llContainerDetail,
      @NonNull LinearLayout llContainerDetailPic, @NonNull LinearLayout llDetailPicContent,
      @NonNull LinearLayout llDetailPicInfo, @NonNull LinearLayout llProductInfo,
      @NonNull LinearLayout llRemarkInfo, @NonNull LinearLayout llVisitInfo,
      @NonNull LinearLayout llVisitInfoContent, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlSignIn, @NonNull RelativeLayout rlSignOut,
      @NonNull TextView tvClockInStatus, @NonNull TextView tvClockInTime,
      @NonNull TextView tvClockOutStatus, @NonNull TextView tvClockOutTime,
      @NonNull TextView tvDetailPicTip, @NonNull TextView tvOrderNoData,
      @NonNull TextView tvOtherTel, @NonNull TextView tvRemark, @NonNull TextView tvShopContact,
      @NonNull TextView tvShopNo, @NonNull TextView tvShopTel, @NonNull TextView tvState,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotalProductNum,
      @NonNull TextView tvVisitNum, @NonNull TextView tvVisitPerson, @NonNull TextView tvVisitTime) {
    this.rootView = rootView;
    this.horizontalScrollViewDetail = horizontalScrollViewDetail;
    this.ivClockRight = ivClockRight;
    this.ivClockRightIn = ivClockRightIn;
    this.ivOrderInfo = ivOrderInfo;
    this.ivProductInfo = ivProductInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.ivStore = ivStore;
    this.ivTakePhoneInfo = ivTakePhoneInfo;
    this.ivVisitInfo = ivVisitInfo;
    this.llClockContent = llClockContent;
    this.llClockInfo = llClockInfo;
    this.llContainerDetail = llContainerDetail;
    this.llContainerDetailPic = llContainerDetailPic;
    this.llDetailPicContent = llDetailPicContent;
    this.llDetailPicInfo = llDetailPicInfo;
    this.llProductInfo = llProductInfo;
    this.llRemarkInfo = llRemarkInfo;
    this.llVisitInfo = llVisitInfo;
    this.llVisitInfoContent = llVisitInfoContent;
    this.recycleView = recycleView;
    this.rlSignIn = rlSignIn;
    this.rlSignOut = rlSignOut;
    this.tvClockInStatus = tvClockInStatus;
    this.tvClockInTime = tvClockInTime;
    this.tvClockOutStatus = tvClockOutStatus;
    this.tvClockOutTime = tvClockOutTime;
    this.tvDetailPicTip = tvDetailPicTip;
    this.tvOrderNoData = tvOrderNoData;
    this.tvOtherTel = tvOtherTel;
    this.tvRemark = tvRemark;
    this.tvShopContact = tvShopContact;
    this.tvShopNo = tvShopNo;
    this.tvShopTel = tvShopTel;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
    this.tvTotalProductNum = tvTotalProductNum;
    this.tvVisitNum = tvVisitNum;
    this.tvVisitPerson = tvVisitPerson;
    this.tvVisitTime = tvVisitTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientVisistReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root's own layout_ attributes in the XML are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static ActivityClientVisistReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so its layout params apply, with attach fixed at false; with attach
    // true the inflater would return the parent rather than the layout root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_client_visist_report_detail, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation and before binding, so the view is already in the
      // parent when bind runs.
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing an id fails right after inflation, even if
    // it was already added to parent.
    return bind(root);
  }

  /**
   * rootView must be this layout's root LinearLayout; any other root type passes the lookups but
   * throws ClassCastException at the constructor call.
   */
  @NonNull
  public static ActivityClientVisistReportDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labelled block lets every failed check share the single throw after it, and id is
    // declared outside the block so it still holds the last id tried after a break.
    missingId: {
      // Lookups run in field order. When several ids are absent, only the first one in this
      // sequence is reported: if both iv_store and tv_state are missing, the message names
      // iv_store.
      id = R.id.horizontalScrollView_detail;
      HorizontalScrollView horizontalScrollViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollViewDetail == null) {
        break missingId;
      }

      // The eight ImageView lookups start here; a view under one of these ids that is present but
      // not an ImageView fails with ClassCastException on assignment.
      id = R.id.iv_clock_right;
      ImageView ivClockRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClockRight == null) {
        break missingId;
      }

      id = R.id.iv_clock_right_in;
      ImageView ivClockRightIn = ViewBindings.findChildViewById(rootView, id);
      if (ivClockRightIn == null) {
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

      id = R.id.iv_take_phone_info;
      ImageView ivTakePhoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePhoneInfo == null) {
        break missingId;
      }

      id = R.id.iv_visit_info;
      ImageView ivVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivVisitInfo == null) {
        break missingId;
      }

      // From here, ten LinearLayout containers are checked the same way.
      id = R.id.ll_clock_content;
      LinearLayout llClockContent = ViewBindings.findChildViewById(rootView, id);
      if (llClockContent == null) {
        break missingId;
      }

      id = R.id.ll_clock_info;
      LinearLayout llClockInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClockInfo == null) {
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

      id = R.id.ll_visit_info;
      LinearLayout llVisitInfo = ViewBindings.findChildViewById(rootView, id);
      if (llVisitInfo == null) {
        break missingId;
      }

      id = R.id.ll_visit_info_content;
      LinearLayout llVisitInfoContent = ViewBindings.findChildViewById(rootView, id);
      if (llVisitInfoContent == null) {
        break missingId;
      }

      // The single RecyclerView is checked between the LinearLayouts and the RelativeLayouts.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_sign_in;
      RelativeLayout rlSignIn = ViewBindings.findChildViewById(rootView, id);
      if (rlSignIn == null) {
        break missingId;
      }

      id = R.id.rl_sign_out;
      RelativeLayout rlSignOut = ViewBindings.findChildViewById(rootView, id);
      if (rlSignOut == null) {
        break missingId;
      }

      // The remaining seventeen lookups are TextViews, ending with tv_visit_time.
      id = R.id.tv_clock_in_status;
      TextView tvClockInStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInStatus == null) {
        break missingId;
      }

      id = R.id.tv_clock_in_time;
      TextView tvClockInTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockInTime == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_status;
      TextView tvClockOutStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOutStatus == null) {
        break missingId;
      }

      id = R.id.tv_clock_out_time;
      TextView tvClockOutTime = ViewBindings.findChildViewById(rootView, id);
      if (tvClockOutTime == null) {
        break missingId;
      }

      id = R.id.tv_detail_pic_tip;
      TextView tvDetailPicTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailPicTip == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoData == null) {
        break missingId;
      }

      id = R.id.tv_otherTel;
      TextView tvOtherTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTel == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_total_product_num;
      TextView tvTotalProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalProductNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_num;
      TextView tvVisitNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitNum == null) {
        break missingId;
      }

      id = R.id.tv_visit_person;
      TextView tvVisitPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitPerson == null) {
        break missingId;
      }

      id = R.id.tv_visit_time;
      TextView tvVisitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitTime == null) {
        break missingId;
      }

      // Reached only when all 39 lookups returned non-null, and the cast here is the first point
      // where a root that is not a LinearLayout fails.
      return new ActivityClientVisistReportDetailBinding((LinearLayout) rootView,
          horizontalScrollViewDetail, ivClockRight, ivClockRightIn, ivOrderInfo, ivProductInfo,
          ivRemarkInfo, ivStore, ivTakePhoneInfo, ivVisitInfo, llClockContent, llClockInfo,
          llContainerDetail, llContainerDetailPic, llDetailPicContent, llDetailPicInfo,
          llProductInfo, llRemarkInfo, llVisitInfo, llVisitInfoContent, recycleView, rlSignIn,
          rlSignOut, tvClockInStatus, tvClockInTime, tvClockOutStatus, tvClockOutTime,
          tvDetailPicTip, tvOrderNoData, tvOtherTel, tvRemark, tvShopContact, tvShopNo, tvShopTel,
          tvState, tvStoreName, tvTotalProductNum, tvVisitNum, tvVisitPerson, tvVisitTime);
    }
    // Only reached through a break, so id names the view that came back null; getResourceName
    // expands it to a full name of the form package:id/entry, such as one ending in
    // id/tv_visit_time.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException carrying the resource name tells the caller which required view the
    // inflated layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
