/*
 * Gives an activity typed references to the views of the activity_send_cargo layout. The inflate
 * overloads build the layout and pass its root to bind. bind finds seven required views in a fixed
 * order, wraps the views at foot_total and layout_empty in their own binding objects, and hands
 * all of them to the private constructor. A missing view ends binding with a NullPointerException
 * that names it.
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

public final class ActivitySendCargoBinding implements ViewBinding {
  /**
   * Same object that bind received, cast to LinearLayout there; a layout whose root is another
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final LinearLayout rootView;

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

  private ActivitySendCargoBinding(@NonNull LinearLayout rootView, @NonNull FootTotalBinding footTotal,
      @NonNull ImageView ivOrderState, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llOrderState, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvOrderState) {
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
  public static ActivitySendCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params for that
    // parent and leaves attaching to the next step. When attachToParent is true, parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_send_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCargoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // Unlike the later steps, id is set here only on the failure branch. Every path still
      // assigns it before a break, as its use after the block requires.
      View footTotal = ViewBindings.findChildViewById(rootView, R.id.foot_total);
      if (footTotal == null) {
        id = R.id.foot_total;
        break missingId;
      }
      // The nested binding is built as soon as its view is found, before the remaining lookups
      // run; its views are reached through the footTotal field.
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

      // Reached only when all seven lookups succeed; any break skips construction, and no partial
      // binding is returned.
      return new ActivitySendCargoBinding((LinearLayout) rootView, binding_footTotal, ivOrderState,
          binding_layoutEmpty, llOrderState, recycleView, swipeContainer, tvOrderState);
    }
    // Only the first absent view is named. If iv_order_state and tv_order_state are both missing,
    // the second lookup breaks and tv_order_state is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
