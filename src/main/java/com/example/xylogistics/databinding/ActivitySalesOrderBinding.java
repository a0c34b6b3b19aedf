/*
 * Binds the activity_sales_order layout to typed fields. Besides a RecyclerView and a
 * SmartRefreshLayout, it holds three groups of views sharing the OrderState, OrderType and
 * PayState names, each a LinearLayout, a TextView and an ImageView. Two included sections are
 * exposed as nested bindings, FootTotalBinding and LayoutEmptyv2Binding, each built by handing the
 * found child view to that class's own bind. The inflate methods create the root and end in bind.
 * bind resolves every required child in a fixed order and throws a NullPointerException naming the
 * first missing id, so a binding it returns has no null field.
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

public final class ActivitySalesOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the footer section, built from the child found under R.id.foot_total, so
   * callers reach the footer's views through this object.
   */
  @NonNull
  public final FootTotalBinding footTotal;

  @NonNull
  public final ImageView ivOrderState;

  @NonNull
  public final ImageView ivOrderType;

  @NonNull
  public final ImageView ivPayState;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final LinearLayout llOrderType;

  @NonNull
  public final LinearLayout llPayState;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvOrderState;

  @NonNull
  public final TextView tvOrderType;

  @NonNull
  public final TextView tvPayState;

  private ActivitySalesOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FootTotalBinding footTotal, @NonNull ImageView ivOrderState,
      @NonNull ImageView ivOrderType, @NonNull ImageView ivPayState,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llOrderState,
      @NonNull LinearLayout llOrderType, @NonNull LinearLayout llPayState,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvOrderState, @NonNull TextView tvOrderType, @NonNull TextView tvPayState) {
    this.rootView = rootView;
    this.footTotal = footTotal;
    this.ivOrderState = ivOrderState;
    this.ivOrderType = ivOrderType;
    this.ivPayState = ivPayState;
    this.layoutEmpty = layoutEmpty;
    this.llOrderState = llOrderState;
    this.llOrderType = llOrderType;
    this.llPayState = llPayState;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvOrderState = tvOrderState;
    this.tvOrderType = tvOrderType;
    this.tvPayState = tvPayState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root unattached and without layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters during inflation. Attaching is done by
    // hand below, so when attachToParent is true the parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_sales_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its id in id. When any result is null, the break skips the
    // constructor call, and the code after this block reads id to name the view that was missing.
    missingId: {
      id = R.id.foot_total;
      View footTotal = ViewBindings.findChildViewById(rootView, id);
      if (footTotal == null) {
        break missingId;
      }
      // The found view is bound by FootTotalBinding.bind straight away, before the lookups below.
      // The nested binding is therefore built before it is known whether the rest of this layout
      // is complete.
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

      id = R.id.iv_pay_state;
      ImageView ivPayState = ViewBindings.findChildViewById(rootView, id);
      if (ivPayState == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Like the footer, the empty-state view is wrapped in its own binding as soon as it is
      // found, and the binding object is stored rather than the bare view.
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

      id = R.id.ll_pay_state;
      LinearLayout llPayState = ViewBindings.findChildViewById(rootView, id);
      if (llPayState == null) {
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

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed. The root must be a LinearLayout; otherwise
      // the cast throws ClassCastException.
      return new ActivitySalesOrderBinding((LinearLayout) rootView, binding_footTotal, ivOrderState,
          ivOrderType, ivPayState, binding_layoutEmpty, llOrderState, llOrderType, llPayState,
          recycleView, swipeContainer, tvOrderState, tvOrderType, tvPayState);
    }
    // Converts the id of the first missing view into its package:type/name resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
