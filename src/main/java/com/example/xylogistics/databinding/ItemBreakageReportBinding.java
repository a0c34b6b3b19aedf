/*
 * Wraps an inflated breakage-report row and keeps direct references to its picture and seven text
 * views, so callers can fill a row without searching the view tree each time. Both inflate
 * overloads end in bind. bind looks up every child by id in a fixed order, then either builds the
 * binding or throws, naming the first missing id. The fields are final and set once, so a binding
 * stays tied to the one view tree it was made from.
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
 * A view binding class for the layout 'item_breakage_report.xml'.
 */
public final class ItemBreakageReportBinding implements ViewBinding {
  /**
   * Root of the row as passed to bind, and the same object getRoot returns; bind casts it to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so bind is the only caller, and it passes each view only after that view's lookup
   * returned non-null.
   */
  private ItemBreakageReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvBarcode, @NonNull TextView tvMoney, @NonNull TextView tvName,
      @NonNull TextView tvPercent, @NonNull TextView tvQty, @NonNull TextView tvQuant,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvBarcode = tvBarcode;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvPercent = tvPercent;
    this.tvQty = tvQty;
    this.tvQuant = tvQuant;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreakageReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreakageReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflation can build layout parameters that suit it;
    // attachToRoot is always false, and any attaching is done by addView below.
    View root = inflater.inflate(R.layout.item_breakage_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakageReportBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_quant;
      TextView tvQuant = ViewBindings.findChildViewById(rootView, id);
      if (tvQuant == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ItemBreakageReportBinding((LinearLayout) rootView, ivPic, tvBarcode, tvMoney,
          tvName, tvPercent, tvQty, tvQuant, tvWarehouse);
    }
    // Reached only by a break; getResourceName turns the numeric id into its full resource name
    // for the message, in the form package:id/name, so a missing tv_qty is reported under that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
