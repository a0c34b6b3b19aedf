/*
 * Binds the dialog_bottom_tab_add layout, whose root LinearLayout holds fifteen LinearLayout
 * descendants that each get a public final field. The single-argument inflate delegates to the
 * three-argument one, which inflates, optionally attaches and then calls bind. bind can also be
 * used alone on an existing tree. It searches the fifteen ids in a fixed order and builds the
 * binding only after each one is found, so every field is non-null for the life of the instance.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Holds only view references. The views stay in the hierarchy they were found in; the binding
 * neither detaches nor replaces them.
 */
public final class DialogBottomTabAddBinding implements ViewBinding {
  /**
   * Returned by getRoot and typed as LinearLayout, so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llApplication;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llCollectionOrders;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final LinearLayout llImitationPinRoute;

  @NonNull
  public final LinearLayout llMainOrders;

  @NonNull
  public final LinearLayout llOrderGoods;

  @NonNull
  public final LinearLayout llPresellOrders;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llReceivingOrders;

  @NonNull
  public final LinearLayout llRetailOrder;

  @NonNull
  public final LinearLayout llReturnOrder;

  @NonNull
  public final LinearLayout llSaleOrder;

  @NonNull
  public final LinearLayout llSalesPlanning;

  @NonNull
  public final LinearLayout llVisitTask;

  /**
   * Parameter order matches the lookup order in bind, and each argument is stored in the field of
   * the same name.
   */
  private DialogBottomTabAddBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llApplication, @NonNull LinearLayout llClientInfo,
      @NonNull LinearLayout llCollectionOrders, @NonNull LinearLayout llDiscount,
      @NonNull LinearLayout llImitationPinRoute, @NonNull LinearLayout llMainOrders,
      @NonNull LinearLayout llOrderGoods, @NonNull LinearLayout llPresellOrders,
      @NonNull LinearLayout llProductInfo, @NonNull LinearLayout llReceivingOrders,
      @NonNull LinearLayout llRetailOrder, @NonNull LinearLayout llReturnOrder,
      @NonNull LinearLayout llSaleOrder, @NonNull LinearLayout llSalesPlanning,
      @NonNull LinearLayout llVisitTask) {
    this.rootView = rootView;
    this.llApplication = llApplication;
    this.llClientInfo = llClientInfo;
    this.llCollectionOrders = llCollectionOrders;
    this.llDiscount = llDiscount;
    this.llImitationPinRoute = llImitationPinRoute;
    this.llMainOrders = llMainOrders;
    this.llOrderGoods = llOrderGoods;
    this.llPresellOrders = llPresellOrders;
    this.llProductInfo = llProductInfo;
    this.llReceivingOrders = llReceivingOrders;
    this.llRetailOrder = llRetailOrder;
    this.llReturnOrder = llReturnOrder;
    this.llSaleOrder = llSaleOrder;
    this.llSalesPlanning = llSalesPlanning;
    this.llVisitTask = llVisitTask;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomTabAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no container layout params and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomTabAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, while attach
    // stays false. Adding the root is left to the next step, which throws on a null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_tab_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups use ViewBindings.findChildViewById, which searches the children of rootView and not
   * rootView itself, so every id must sit below the root.
   */
  @NonNull
  public static DialogBottomTabAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in alphabetical order, from ll_application to ll_visit_task. This order,
      // not the order of the layout, decides which id is reported when more than one is absent.
      id = R.id.ll_application;
      LinearLayout llApplication = ViewBindings.findChildViewById(rootView, id);
      if (llApplication == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_collection_orders;
      LinearLayout llCollectionOrders = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionOrders == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_imitation_pin_route;
      LinearLayout llImitationPinRoute = ViewBindings.findChildViewById(rootView, id);
      if (llImitationPinRoute == null) {
        break missingId;
      }

      id = R.id.ll_main_orders;
      LinearLayout llMainOrders = ViewBindings.findChildViewById(rootView, id);
      if (llMainOrders == null) {
        break missingId;
      }

      id = R.id.ll_order_goods;
      LinearLayout llOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (llOrderGoods == null) {
        break missingId;
      }

      id = R.id.ll_presell_orders;
      LinearLayout llPresellOrders = ViewBindings.findChildViewById(rootView, id);
      if (llPresellOrders == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_receiving_orders;
      LinearLayout llReceivingOrders = ViewBindings.findChildViewById(rootView, id);
      if (llReceivingOrders == null) {
        break missingId;
      }

      id = R.id.ll_retail_order;
      LinearLayout llRetailOrder = ViewBindings.findChildViewById(rootView, id);
      if (llRetailOrder == null) {
        break missingId;
      }

      id = R.id.ll_return_order;
      LinearLayout llReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (llReturnOrder == null) {
        break missingId;
      }

      id = R.id.ll_sale_order;
      LinearLayout llSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (llSaleOrder == null) {
        break missingId;
      }

      id = R.id.ll_sales_planning;
      LinearLayout llSalesPlanning = ViewBindings.findChildViewById(rootView, id);
      if (llSalesPlanning == null) {
        break missingId;
      }

      id = R.id.ll_visit_task;
      LinearLayout llVisitTask = ViewBindings.findChildViewById(rootView, id);
      if (llVisitTask == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a LinearLayout; another root type throws
      // ClassCastException here.
      return new DialogBottomTabAddBinding((LinearLayout) rootView, llApplication, llClientInfo,
          llCollectionOrders, llDiscount, llImitationPinRoute, llMainOrders, llOrderGoods,
          llPresellOrders, llProductInfo, llReceivingOrders, llRetailOrder, llReturnOrder,
          llSaleOrder, llSalesPlanning, llVisitTask);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If ll_discount is absent, the first three lookups pass and the block is left with id equal
    // to R.id.ll_discount. getResourceName turns that into a name ending in id/ll_discount, and
    // the eleven later ids are never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
