/*
 * Binds the item_sales_order_info layout, which has one image and twelve text views. inflate
 * creates the tree and always ends in bind. bind searches for the thirteen children by id in a
 * fixed order and breaks out at the first one not found. A missing view produces a
 * NullPointerException naming its id, so a row is never built with a partial set of views. The
 * root must be a LinearLayout, and callers reach it through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * The constructor is private and bind is its only caller, so every instance has all fourteen
 * references set to non-null views.
 */
public final class ItemSalesOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderFrom;

  @NonNull
  public final TextView tvPayState;

  @NonNull
  public final TextView tvPinkType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTotalPriceEdit;

  @NonNull
  public final TextView tvWarehouse;

  private ItemSalesOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvBack, @NonNull TextView tvDate, @NonNull TextView tvKind,
      @NonNull TextView tvOrder, @NonNull TextView tvOrderFrom, @NonNull TextView tvPayState,
      @NonNull TextView tvPinkType, @NonNull TextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTotalPriceEdit,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvBack = tvBack;
    this.tvDate = tvDate;
    this.tvKind = tvKind;
    this.tvOrder = tvOrder;
    this.tvOrderFrom = tvOrderFrom;
    this.tvPayState = tvPayState;
    this.tvPinkType = tvPinkType;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTotalPriceEdit = tvTotalPriceEdit;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalesOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalesOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching applies the parent's layout parameters; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_sales_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalesOrderInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the constructor call; only a full run of all thirteen
    // lookups reaches the return.
    missingId: {
      id = R.id.iv_store;
      // Each result is cast to its declared type on assignment, so a view with a matching id but
      // another class throws ClassCastException instead of counting as missing.
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_from;
      TextView tvOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFrom == null) {
        break missingId;
      }

      id = R.id.tv_pay_state;
      TextView tvPayState = ViewBindings.findChildViewById(rootView, id);
      if (tvPayState == null) {
        break missingId;
      }

      id = R.id.tv_pink_type;
      TextView tvPinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvPinkType == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_total_price_edit;
      TextView tvTotalPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The root is cast here, after all children are found, so a non-LinearLayout root fails only
      // once every lookup has succeeded.
      return new ItemSalesOrderInfoBinding((LinearLayout) rootView, ivStore, tvBack, tvDate, tvKind,
          tvOrder, tvOrderFrom, tvPayState, tvPinkType, tvStatus, tvStoreName, tvTotalPrice,
          tvTotalPriceEdit, tvWarehouse);
    }
    // id holds the lookup that failed. If tv_pay_state is missing, for example, the checks from
    // tv_pink_type to tv_warehouse never run, and only tv_pay_state appears in the message, even
    // if later views are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
