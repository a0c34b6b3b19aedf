/*
 * Binds the views of the activity_return_order layout to typed fields. Two entries are included
 * layouts wrapped in their own bindings, FootTotalBinding and LayoutEmptyv2Binding, and the rest
 * are image, linear-layout, list, refresh and text views. Both inflate methods end in bind, which
 * looks up ten ids in field order and builds each nested binding as soon as its container view is
 * found. Construction happens only after every lookup succeeds. Otherwise the first absent id is
 * reported in a NullPointerException, and getRoot returns the root LinearLayout that was bound.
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

public final class ActivityReturnOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding built by FootTotalBinding.bind from the view found under foot_total, giving
   * access to the views inside that included layout.
   */
  @NonNull
  public final FootTotalBinding footTotal;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivOrderType;

  /**
   * Likewise a nested binding, built by LayoutEmptyv2Binding.bind from the view found under
   * layout_empty.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private so that objects come only from bind, which has found every view and built both nested
   * bindings before calling it. It only stores the references.
   */
  private ActivityReturnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FootTotalBinding footTotal, @NonNull ImageView ivOrderState,
      @NonNull ImageView ivOrderType, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llOrderState, @NonNull LinearLayout llOrderType,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.footTotal = footTotal;
    this.ivOrderState = ivOrderState;
    this.ivOrderType = ivOrderType;
    this.layoutEmpty = layoutEmpty;
    this.llOrderState = llOrderState;
    this.llOrderType = llOrderType;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root is the layout itself, using parent only for
    // LayoutParams, then adds it by hand when attachToParent is true. In that case parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_return_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    // Lookups run in field order. For example, if ll_order_type is missing, foot_total, both
    // ImageViews, layout_empty and ll_order_state were found and both nested bindings already
    // built. id then holds R.id.ll_order_type after the break, and recycleView onward is never
    // looked up.
    missingId: {
      id = R.id.foot_total;
      View footTotal = ViewBindings.findChildViewById(rootView, id);
      if (footTotal == null) {
        break missingId;
      }
      // Built straight after foot_total is found and before any later lookup, so a failure inside
      // FootTotalBinding.bind stops the method before iv_order_state is checked.
      FootTotalBinding binding_footTotal = FootTotalBinding.bind(footTotal);

      id = R.id.iv_order_state;
      ImageView ivOrderState = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.iv_order_type;
      ImageView ivOrderType = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderType == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The second nested binding is also made as soon as its container is found, between the
      // ImageView lookups and the LinearLayout lookups.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_order_state;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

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
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The cast of rootView to LinearLayout happens
      // here and throws ClassCastException for a root of any other type.
      return new ActivityReturnOrderBinding((LinearLayout) rootView, binding_footTotal, ivOrderState,
          ivOrderType, binding_layoutEmpty, llOrderState, llOrderType, recycleView, swipeContainer,
          tvOrderState, tvOrderType);
    }
    // getResourceName turns the last assigned id into its package:type/name form, so the message
    // names the missing layout entry instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
