/*
 * Holds typed references to the twelve views of the activity_googs_receipt layout, which sit under
 * a LinearLayout root, so callers don't have to look each one up. Either inflate overload builds
 * the view tree and hands it to bind. bind resolves every required id in a fixed order and calls
 * the private constructor only once all twelve are found. A caller can also call bind directly on
 * a tree it inflated itself, as long as that root is a LinearLayout. All fields are final, so a
 * binding stays tied to the one tree it was built from.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityGoogsReceiptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fsfh;

  @NonNull
  public final ListView goodsList;

  @NonNull
  public final LinearLayout imgBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Receives views that bind has already checked for null. Because the constructor is private, an
   * instance can only come from bind or the inflate overloads that call it.
   */
  private ActivityGoogsReceiptBinding(@NonNull LinearLayout rootView, @NonNull ImageView fsfh,
      @NonNull ListView goodsList, @NonNull LinearLayout imgBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llRefresh,
      @NonNull RelativeLayout titleColor, @NonNull TextView tvDistance,
      @NonNull TextView tvProductNum, @NonNull TextView tvReceipt, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.fsfh = fsfh;
    this.goodsList = goodsList;
    this.imgBack = imgBack;
    this.ivLocation = ivLocation;
    this.ivRefresh = ivRefresh;
    this.llRefresh = llRefresh;
    this.titleColor = titleColor;
    this.tvDistance = tvDistance;
    this.tvProductNum = tvProductNum;
    this.tvReceipt = tvReceipt;
    this.tvTitle = tvTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoogsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so layout_ attributes on the root element have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoogsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so the parent only supplies layout params and
    // the returned View is the layout's own root rather than the parent. Adding the root to the
    // parent is done by hand below.
    View root = inflater.inflate(R.layout.activity_googs_receipt, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since this calls parent directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoogsReceiptBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup writes its id before searching, so on a break id names the first absent view and
    // no later view is searched. For example, if goods_list is absent, fsfh is found, id becomes
    // R.id.goods_list, and the break skips the remaining ten lookups.
    missingId: {
      id = R.id.fsfh;
      // The result type is inferred from the local variable's type. A view with this id but a
      // different class therefore fails here with ClassCastException rather than returning null.
      ImageView fsfh = ViewBindings.findChildViewById(rootView, id);
      if (fsfh == null) {
        break missingId;
      }

      id = R.id.goods_list;
      ListView goodsList = ViewBindings.findChildViewById(rootView, id);
      if (goodsList == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.title_color;
      RelativeLayout titleColor = ViewBindings.findChildViewById(rootView, id);
      if (titleColor == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, so passing any other root View to bind
      // throws ClassCastException here.
      return new ActivityGoogsReceiptBinding((LinearLayout) rootView, fsfh, goodsList, imgBack,
          ivLocation, ivRefresh, llRefresh, titleColor, tvDistance, tvProductNum, tvReceipt,
          tvTitle, tvTotalPrice);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
