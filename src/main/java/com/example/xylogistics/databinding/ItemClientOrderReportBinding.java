/*
 * Exposes the root LinearLayout, the ImageView and the five TextViews of the
 * item_client_order_report layout as typed fields. Callers get an instance from inflate, which
 * builds the layout and forwards it to bind, or from bind alone for a view inflated elsewhere.
 * bind checks the six children in a fixed order and builds the object only after all six are
 * found, so none of its fields is null.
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

public final class ItemClientOrderReportBinding implements ViewBinding {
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

  private ItemClientOrderReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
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
  public static ItemClientOrderReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no layout
    // parameters from any container until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientOrderReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters. Attaching is done by addView afterwards, so
    // bind receives the inflated root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_client_order_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientOrderReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_pic, tv_amountTotal, tv_cost, tv_name, tv_qty, tv_rate. If
    // several are absent, only the earliest in this order is reported.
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

      return new ItemClientOrderReportBinding((LinearLayout) rootView, ivPic, tvAmountTotal, tvCost,
          tvName, tvQty, tvRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
