/*
 * Holds typed references to the views of the activity_history_collection layout, including a
 * SmartRefreshLayout and a nested binding for the included empty-state layout. Inflating builds
 * the tree, and bind then checks eight ids in a fixed order. It stops at the first absent one with
 * a NullPointerException that names it. layout_empty is the one view not stored directly: it is
 * found as a plain View and wrapped by LayoutDriverEmptyBinding.bind, so callers reach it through
 * layoutEmpty. All fields are final and refer to views inside one inflated tree.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the result of LayoutDriverEmptyBinding.bind on the layout_empty view rather than that
   * view itself.
   */
  @NonNull
  public final LayoutDriverEmptyBinding layoutEmpty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llAddStore;

  @NonNull
  public final LinearLayout llSupplier;

  /**
   * The type comes from the SmartRefreshLayout library, not the Android framework, so the layout
   * must declare that class for the inferred cast in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSupplierName;

  private ActivityHistoryCollectionBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDriverEmptyBinding layoutEmpty, @NonNull ListView listView,
      @NonNull LinearLayout llAddStore, @NonNull LinearLayout llSupplier,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvAddress,
      @NonNull TextView tvShopName, @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listView = listView;
    this.llAddStore = llAddStore;
    this.llSupplier = llSupplier;
    this.swipeContainer = swipeContainer;
    this.tvAddress = tvAddress;
    this.tvShopName = tvShopName;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the root is added to parent by hand below, and attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_history_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryCollectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.layout_empty;
      // Looked up as a plain View, not a concrete widget, because the included layout is handed
      // whole to its own binding class on the next step.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before listView is searched, so any exception from the nested bind surfaces ahead of
      // the checks on the remaining seven ids.
      LayoutDriverEmptyBinding binding_layoutEmpty = LayoutDriverEmptyBinding.bind(layoutEmpty);

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_add_store;
      LinearLayout llAddStore = ViewBindings.findChildViewById(rootView, id);
      if (llAddStore == null) {
        break missingId;
      }

      id = R.id.ll_supplier;
      LinearLayout llSupplier = ViewBindings.findChildViewById(rootView, id);
      if (llSupplier == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw layoutEmpty view. The cast requires the root to be
      // a LinearLayout.
      return new ActivityHistoryCollectionBinding((LinearLayout) rootView, binding_layoutEmpty,
          listView, llAddStore, llSupplier, swipeContainer, tvAddress, tvShopName, tvSupplierName);
    }
    // Reached only by a break, with id naming the first of the eight views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
