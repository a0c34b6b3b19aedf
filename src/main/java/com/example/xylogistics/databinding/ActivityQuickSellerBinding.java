/*
 * Connects the activity_quick_seller layout to typed fields. inflate builds the view tree and
 * passes it to bind, which looks up each required child by id, and the private constructor stores
 * what it found. bind checks the views in a fixed order and stops at the first one it cannot find,
 * throwing with that view's resource name, so a returned binding has every field set. The layout's
 * root must be a LinearLayout, because bind casts it to one and getRoot returns it as one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds one final reference per view that bind looks up, all set once in the constructor, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivityQuickSellerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSaleNum;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivTotalMoney;

  /**
   * The included empty-state layout is exposed through its own binding rather than as a bare View,
   * so its children are reached through layoutEmpty.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llSaleNum;

  @NonNull
  public final LinearLayout llSingle;

  @NonNull
  public final LinearLayout llTotalMoney;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSingle;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityQuickSellerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSaleNum,
      @NonNull ImageView ivSingle, @NonNull ImageView ivTotalMoney,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llSaleNum,
      @NonNull LinearLayout llSingle, @NonNull LinearLayout llTotalMoney,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSingle, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivSaleNum = ivSaleNum;
    this.ivSingle = ivSingle;
    this.ivTotalMoney = ivTotalMoney;
    this.layoutEmpty = layoutEmpty;
    this.llSaleNum = llSaleNum;
    this.llSingle = llSingle;
    this.llTotalMoney = llTotalMoney;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvSaleNum = tvSaleNum;
    this.tvSingle = tvSingle;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickSellerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container; callers that
    // need to attach should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot is
    // false so the call returns the layout's own root instead of the parent; attaching is done by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_quick_seller, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickSellerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the view that was
      // missing; for example, if only iv_single is absent, the first lookup succeeds, id becomes
      // R.id.iv_single, that lookup returns null, and the break carries that id out.
      id = R.id.iv_sale_num;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // on a miss instead of throwing.
      ImageView ivSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (ivSaleNum == null) {
        break missingId;
      }

      id = R.id.iv_single;
      ImageView ivSingle = ViewBindings.findChildViewById(rootView, id);
      if (ivSingle == null) {
        break missingId;
      }

      id = R.id.iv_total_money;
      ImageView ivTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (ivTotalMoney == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is built only after its view is found, so a missing include is reported
      // under R.id.layout_empty.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_sale_num;
      LinearLayout llSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (llSaleNum == null) {
        break missingId;
      }

      id = R.id.ll_single;
      LinearLayout llSingle = ViewBindings.findChildViewById(rootView, id);
      if (llSingle == null) {
        break missingId;
      }

      id = R.id.ll_total_money;
      LinearLayout llTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (llTotalMoney == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_single;
      TextView tvSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvSingle == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type would throw
      // ClassCastException here, after every lookup has passed.
      return new ActivityQuickSellerBinding((LinearLayout) rootView, ivSaleNum, ivSingle,
          ivTotalMoney, binding_layoutEmpty, llSaleNum, llSingle, llTotalMoney, recycleView,
          swipeContainer, tvSaleNum, tvSingle, tvTotalMoney);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name in
    // the form package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
