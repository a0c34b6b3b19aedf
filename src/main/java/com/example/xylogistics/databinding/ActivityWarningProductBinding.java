/*
 * Binds the activity_warning_product layout, rooted at a LinearLayout, to typed fields. These
 * include a SmartRefreshLayout from the scwang refresh library and a nested LayoutEmptyv2Binding.
 * inflate builds the tree and delegates to bind. bind looks up each child by ID in order, wraps
 * the layout_empty view in its own binding, and constructs this immutable binding only when every
 * lookup succeeds. Otherwise it throws an exception naming the first missing ID.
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

public final class ActivityWarningProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderType;

  /**
   * Holds a nested binding rather than a plain view, so the views inside layout_empty are reached
   * through its fields.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvOrderType;

  private ActivityWarningProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderType, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llOrderType, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.ivOrderType = ivOrderType;
    this.layoutEmpty = layoutEmpty;
    this.llOrderType = llOrderType;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; whether the view is attached is decided by the
    // flag below.
    View root = inflater.inflate(R.layout.activity_warning_product, parent, false);
    // A null parent combined with a true flag fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningProductBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    missingId: {
      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View because the field keeps a LayoutEmptyv2Binding built from it
      // rather than the view itself.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before ll_order_type is looked up, so anything this call throws surfaces ahead of
      // later missing-ID checks.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_order_type;
      LinearLayout llOrderType = ViewBindings.findChildViewById(rootView, id);
      if (llOrderType == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // The variable's type is SmartRefreshLayout, so the view with this ID has to be one for the
      // binding to be returned.
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Stores the nested binding, not the raw layout_empty view, and throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityWarningProductBinding((LinearLayout) rootView, ivOrderType,
          binding_layoutEmpty, llOrderType, recycleView, swipeContainer, tvOrderType);
    }
    // Turns the ID held at the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
