/*
 * Wraps the activity_back_order layout: a LinearLayout root with an order-state row (icon and
 * text), a RecyclerView inside a SmartRefreshLayout, and an included empty-state layout. inflate
 * hands the root to bind, which finds each view by id in a fixed order. The included layout is
 * found by its include id and then bound through LayoutEmptyv2Binding.bind, so its own inner views
 * are checked as well. An instance is returned only when every lookup succeeds; otherwise bind
 * throws a NullPointerException that names the first missing id.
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

public final class ActivityBackOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderState;

  /**
   * A nested binding, not a plain view; its root and children are reached through this object.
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

  private ActivityBackOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderState,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llOrderState,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvOrderState) {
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
  public static ActivityBackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attaching off, then adds the root manually when asked, so root is the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_back_order, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_order_state;
      ImageView ivOrderState = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderState == null) {
        break missingId;
      }

      // Looks up the include tag's id, which stands for the root of the included layout.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested bind does its own lookups and throws on its own missing views before the rest
      // of this method runs. So a broken empty-state layout is reported with that layout's id, not
      // one from this list.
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

      // Reached only after all six lookups and the nested bind have succeeded; rootView must be a
      // LinearLayout for the cast to pass.
      return new ActivityBackOrderBinding((LinearLayout) rootView, ivOrderState, binding_layoutEmpty,
          llOrderState, recycleView, swipeContainer, tvOrderState);
    }
    // id is the last id assigned, which is the lookup that broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
