/*
 * Binds the views of the dialog_bottom_query_sale_order layout to typed public fields for direct
 * access. Inflation goes through one of the inflate overloads, which build the tree and then call
 * bind on its root. bind looks up seventeen views in a fixed order, stops at the first one that is
 * absent, and reports that view's resource name in a NullPointerException. Because only bind
 * reaches the private constructor, every field of a live instance is non-null, and the root is
 * known to be a LinearLayout. Instances hold only these final references.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogBottomQuerySaleOrderBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * All public view fields, this one included, are guaranteed non-null because bind checks them
   * before construction.
   */
  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * The constructor is private and only called from bind after all seventeen lookups succeed; it
   * only copies its arguments into fields.
   */
  private DialogBottomQuerySaleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductName, @NonNull EditText etSaleOrder, @NonNull EditText etStoreName,
      @NonNull ImageView ivClose, @NonNull LinearLayout llBack, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llSendType,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llWarehouse, @NonNull TextView tvBack,
      @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvSendType,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etSaleOrder = etSaleOrder;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llBack = llBack;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llSendType = llSendType;
    this.llStartTime = llStartTime;
    this.llWarehouse = llWarehouse;
    this.tvBack = tvBack;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvSendType = tvSendType;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Returns the top of the bound tree, the view a dialog or container shows; it stays detached
   * unless inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and attachToParent false, so the
   * result has no parent.
   */
  @NonNull
  public static DialogBottomQuerySaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQuerySaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because the inflater would otherwise return the parent
    // instead of this layout's root; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_query_sale_order, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The attach happens before bind, so a bind failure leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBottomQuerySaleOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set just before each lookup, so when a lookup comes back null, the break leaves id on
    // that view. If ll_warehouse were absent, the nine views before it would be found, and the
    // block would break with id equal to R.id.ll_warehouse.
    missingId: {
      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_sale_order;
      EditText etSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSaleOrder == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_send_type;
      LinearLayout llSendType = ViewBindings.findChildViewById(rootView, id);
      if (llSendType == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Runs only after every lookup returned a view; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBottomQuerySaleOrderBinding((LinearLayout) rootView, etProductName,
          etSaleOrder, etStoreName, ivClose, llBack, llClose, llEndTime, llSendType, llStartTime,
          llWarehouse, tvBack, tvEndTime, tvReset, tvSendType, tvStartTime, tvSure, tvWarehouse);
    }
    // The numeric id is turned into its package:id/entry resource name, so the message reads like
    // id/ll_warehouse instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view appears in the message, because lookups after the break never
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
