/*
 * Gives typed access to the views of the activity_discount_detail layout: three LinearLayout
 * sections and nine TextViews under a LinearLayout root. inflate creates the view tree and passes
 * its root to bind, and bind can also be called on a tree that is already inflated. bind looks up
 * all twelve children in a fixed order and returns an instance only when every one is present.
 * Otherwise it throws, naming the first missing ID. The fields are public and final, so callers
 * read them directly and they never change after construction.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final LinearLayout llShop;

  /**
   * Matches the layout ID tv_acitivty_name that bind looks up, spelling included.
   */
  @NonNull
  public final TextView tvAcitivtyName;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdate;

  private ActivityDiscountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llProduct,
      @NonNull LinearLayout llShop, @NonNull TextView tvAcitivtyName, @NonNull TextView tvEndDate,
      @NonNull TextView tvFinish, @NonNull TextView tvProductNum, @NonNull TextView tvRemark,
      @NonNull TextView tvShopNum, @NonNull TextView tvStartDate, @NonNull TextView tvStatus,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.llProduct = llProduct;
    this.llShop = llShop;
    this.tvAcitivtyName = tvAcitivtyName;
    this.tvEndDate = tvEndDate;
    this.tvFinish = tvFinish;
    this.tvProductNum = tvProductNum;
    this.tvRemark = tvRemark;
    this.tvShopNum = tvShopNum;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false. The root comes back
    // detached, and the caller must add it to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The root is added below only when requested, so
    // the value passed to bind is the inflated root and not the parent. A true flag with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each lookup stores its ID in id before searching beneath rootView. For example, if ll_shop
    // is absent, ll_bottom_btn and ll_product are found, id becomes R.id.ll_shop, the null check
    // breaks out, and that ID is the one reported below.
    missingId: {
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
        break missingId;
      }

      id = R.id.tv_acitivty_name;
      TextView tvAcitivtyName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcitivtyName == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_num;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null. The cast requires the layout's root
      // to be a LinearLayout and throws ClassCastException otherwise.
      return new ActivityDiscountDetailBinding((LinearLayout) rootView, llBottomBtn, llProduct,
          llShop, tvAcitivtyName, tvEndDate, tvFinish, tvProductNum, tvRemark, tvShopNum,
          tvStartDate, tvStatus, tvUpdate);
    }
    // Runs only after a break, turning the stored int ID into its full resource name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers of bind and inflate need no throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
