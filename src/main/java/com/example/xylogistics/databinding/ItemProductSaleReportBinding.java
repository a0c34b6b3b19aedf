/*
 * Binds the item_product_sale_report layout: a LinearLayout root holding a picture ImageView and
 * five TextViews, exposed as final public fields. Both inflate overloads inflate the layout and
 * then hand the root to bind; bind can also take a root the caller inflated elsewhere. Lookups run
 * in a fixed order, and the first absent view ends the process with a NullPointerException.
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

public final class ItemProductSaleReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvRate;

  private ItemProductSaleReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvCost, @NonNull TextView tvName,
      @NonNull TextView tvQty, @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvQty = tvQty;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductSaleReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent to take layout params from when it inflates the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductSaleReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_product_sale_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductSaleReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // All six lookups share one labeled block, so a single throw site serves every missing child;
    // control reaches the constructor only when all six are non-null.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_amountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all children are found, so a root of another
      // type passes every lookup and then throws ClassCastException here.
      return new ItemProductSaleReportBinding((LinearLayout) rootView, ivPic, tvAmountTotal, tvCost,
          tvName, tvQty, tvRate);
    }
    // getResourceName turns the integer held in id into its package:type/entry name, so the
    // message ends in something like id/tv_cost rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
