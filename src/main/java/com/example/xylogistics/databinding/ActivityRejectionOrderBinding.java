/*
 * Connects the activity_rejection_order layout to typed fields, including two included layouts,
 * the footer totals and the empty state, each wrapped in its own binding. inflate produces the
 * view tree and passes it to bind, which looks up every required view by id in a fixed order. The
 * first missing view ends the lookups and triggers an exception naming it, so a constructed
 * binding never holds a null field. The root is cast to LinearLayout, so the layout must use that
 * root type.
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

public final class ActivityRejectionOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The footer include is held as a FootTotalBinding, so its children are reached through this
   * nested binding rather than through findViewById.
   */
  @NonNull
  public final FootTotalBinding footTotal;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Private, so objects are created only by bind after each view has passed its null check.
   */
  private ActivityRejectionOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FootTotalBinding footTotal, @NonNull ImageView ivOrderState,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llOrderState,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.footTotal = footTotal;
    this.ivOrderState = ivOrderState;
    this.layoutEmpty = layoutEmpty;
    this.llOrderState = llOrderState;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectionOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectionOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root proper layout params but still
    // returns the root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_rejection_order, parent, false);
    // When attachToParent is true, a null parent would make addView fail, so callers must supply
    // one in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectionOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups start here, and the order sets which id is reported when several are missing; for
      // example, if both foot_total and tv_order_state are absent, only R.id.foot_total appears in
      // the message.
      id = R.id.foot_total;
      View footTotal = ViewBindings.findChildViewById(rootView, id);
      if (footTotal == null) {
        break missingId;
      }
      // Nested bindings are created as soon as their include is found, before the remaining
      // lookups run.
      FootTotalBinding binding_footTotal = FootTotalBinding.bind(footTotal);

      id = R.id.iv_order_state;
      ImageView ivOrderState = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The empty-state include is bound the same way as the footer, and only after its view has
      // been found.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_order_state;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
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

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // Every lookup succeeded; the cast makes a non-LinearLayout root throw ClassCastException
      // here.
      return new ActivityRejectionOrderBinding((LinearLayout) rootView, binding_footTotal,
          ivOrderState, binding_layoutEmpty, llOrderState, recycleView, swipeContainer,
          tvOrderState);
    }
    // Reached only through a break, with id still holding the id of the view that was not found,
    // so the message names it in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
