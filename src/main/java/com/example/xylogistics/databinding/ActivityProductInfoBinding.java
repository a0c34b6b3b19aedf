/*
 * Turns the activity_product_info layout into an object that holds typed references to its views.
 * The inflate overloads build the view tree, optionally add it to a parent, and then call bind.
 * bind can also wrap a tree that already exists. It looks up nine required views in a fixed order
 * and creates the instance only if all of them are found. Otherwise it throws, naming the first
 * absent id.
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
 * The constructor is private and only bind calls it, so each field of an instance was non-null
 * when bind ran. The fields are final, so they keep pointing at those views even if the tree
 * changes later.
 */
public final class ActivityProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllCategory;

  @NonNull
  public final ImageView ivApproveState;

  /**
   * Holds the binding that LayoutEmptyv2Binding.bind returned for the view found under
   * R.id.layout_empty, not that view itself.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llAllCategory;

  @NonNull
  public final LinearLayout llApproveState;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvApproveState;

  private ActivityProductInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllCategory,
      @NonNull ImageView ivApproveState, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llAllCategory, @NonNull LinearLayout llApproveState,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvAllCategory, @NonNull TextView tvApproveState) {
    this.rootView = rootView;
    this.ivAllCategory = ivAllCategory;
    this.ivApproveState = ivApproveState;
    this.layoutEmpty = layoutEmpty;
    this.llAllCategory = llAllCategory;
    this.llApproveState = llApproveState;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvAllCategory = tvAllCategory;
    this.tvApproveState = tvApproveState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params, while false leaves
    // attaching to the addView below. With attachToParent true, a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if it throws, the root stays added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every successful lookup falls through to the return, and each break jumps to the throw below
    // with id still set to the first absent id. For example, if iv_all_category is found but
    // iv_approve_state is not, id is R.id.iv_approve_state and the remaining lookups are skipped.
    missingId: {
      id = R.id.iv_all_category;
      ImageView ivAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCategory == null) {
        break missingId;
      }

      id = R.id.iv_approve_state;
      ImageView ivApproveState = ViewBindings.findChildViewById(rootView, id);
      if (ivApproveState == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_all_category;
      LinearLayout llAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (llAllCategory == null) {
        break missingId;
      }

      id = R.id.ll_approve_state;
      LinearLayout llApproveState = ViewBindings.findChildViewById(rootView, id);
      if (llApproveState == null) {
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

      id = R.id.tv_all_category;
      TextView tvAllCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tv_approve_state;
      TextView tvApproveState = ViewBindings.findChildViewById(rootView, id);
      if (tvApproveState == null) {
        break missingId;
      }

      return new ActivityProductInfoBinding((LinearLayout) rootView, ivAllCategory,
          ivApproveState, binding_layoutEmpty, llAllCategory, llApproveState, recycleView,
          swipeContainer, tvAllCategory, tvApproveState);
    }
    // getResourceName gives the full name in package:type/entry form, so the message ends in
    // id/iv_approve_state for the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
