/*
 * Gives typed access to the activity_warehousing_application layout: a LinearLayout root with an
 * order-state row (LinearLayout, ImageView, TextView), an included empty-state block, a
 * RecyclerView and a SmartRefreshLayout. Both inflate overloads build the tree and call bind. bind
 * checks six ids in a fixed order and wraps the included view in a LayoutEmptyv2Binding. It
 * returns the holder only when all six are found, and otherwise throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityWarehousingApplicationBinding implements ViewBinding {
  /**
   * The LinearLayout root that bind was given; getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderState;

  /**
   * Nested binding built in bind from the view under layout_empty; it is not a plain View.
   */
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
   * Only bind calls this, after every argument has been found, so no public field is null.
   */
  private ActivityWarehousingApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderState, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llOrderState, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvOrderState) {
    this.rootView = rootView;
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
  public static ActivityWarehousingApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent supplying layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehousingApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the layout root; when attachToParent is true the
    // root is added manually, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.activity_warehousing_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehousingApplicationBinding bind(@NonNull View rootView) {
    int id;
    // Because id is reassigned before each search, a break leaves it on the absent view; with
    // iv_order_state and tv_order_state both missing, iv_order_state is named because it is
    // checked first.
    missingId: {
      id = R.id.iv_order_state;
      ImageView ivOrderState = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // A null check comes before wrapping, so an absent include reports layout_empty instead of
      // failing inside LayoutEmptyv2Binding.bind.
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
      // The generic lookup casts to SmartRefreshLayout, so a view of another class under
      // swipe_container raises ClassCastException rather than being treated as missing.
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; any other root type fails here even when all
      // children exist.
      return new ActivityWarehousingApplicationBinding((LinearLayout) rootView, ivOrderState,
          binding_layoutEmpty, llOrderState, recycleView, swipeContainer, tvOrderState);
    }
    // Resolves the id of the first missing view into its package:id/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
