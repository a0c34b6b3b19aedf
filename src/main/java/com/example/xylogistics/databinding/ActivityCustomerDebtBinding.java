/*
 * Gives typed access to the six child views of the activity_customer_debt layout, including a
 * nested binding for its empty-state include. inflate builds the view tree and passes it to bind.
 * bind checks each required ID in turn and either constructs the holder or throws for the first ID
 * it cannot find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerDebtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llAllState;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvDebtMoney;

  @NonNull
  public final TextView tvDebtShop;

  private ActivityCustomerDebtBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llAllState,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvDebtMoney, @NonNull TextView tvDebtShop) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llAllState = llAllState;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvDebtMoney = tvDebtMoney;
    this.tvDebtShop = tvDebtShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout's own root, and the parent only shapes its
    // layout params. The addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerDebtBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so breaking out of this block keeps the ID that came back
    // null; if tv_debt_money were absent, the first four lookups would succeed and id would end as
    // R.id.tv_debt_money.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups, so
      // a later missing view discards it.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_all_state;
      LinearLayout llAllState = ViewBindings.findChildViewById(rootView, id);
      if (llAllState == null) {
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

      id = R.id.tv_debt_money;
      TextView tvDebtMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoney == null) {
        break missingId;
      }

      id = R.id.tv_debt_shop;
      TextView tvDebtShop = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtShop == null) {
        break missingId;
      }

      // Casting requires the top element of activity_customer_debt to be a LinearLayout.
      return new ActivityCustomerDebtBinding((LinearLayout) rootView, binding_layoutEmpty,
          llAllState, recycleView, swipeContainer, tvDebtMoney, tvDebtShop);
    }
    // Only reached through a break; the numeric ID is turned into its resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
