/*
 * Inflates or wraps the item_overflow_detail_report layout and exposes its LinearLayout root, one
 * image view and seven text views as final fields. Both inflate overloads end in bind. bind is the
 * only caller of the private constructor, so every instance holds all eight children. bind looks
 * the children up in a fixed order and throws at the first one that is absent. A layout edit that
 * drops or retypes one of these IDs therefore fails when binding, not later when the field is
 * used.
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

public final class ItemOverflowDetailReportBinding implements ViewBinding {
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
   * Private so that bind is the only way in; it stores the references without checking them and
   * relies on bind having found each one.
   */
  private ItemOverflowDetailReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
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

  /**
   * Returns the same LinearLayout that bind received, so callers add or reuse this view to show
   * the row.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no layout params from a container, and the
   * caller must add it somewhere itself.
   */
  @NonNull
  public static ItemOverflowDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverflowDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so LayoutInflater returns the inflated layout itself and not
    // the parent; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_overflow_detail_report, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverflowDetailReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The labeled block lets any failed lookup jump to the error path while id still holds the ID
    // being searched for; reaching the return means all eight children were found.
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

      // The cast requires the layout's root to be a LinearLayout, matching getRoot's return type;
      // any other root type ends in a ClassCastException after every lookup has passed.
      return new ItemOverflowDetailReportBinding((LinearLayout) rootView, ivPic, tvBarcode,
          tvMoney, tvName, tvPercent, tvQty, tvQuant, tvWarehouse);
    }
    // Example: if tv_qty is absent, id equals R.id.tv_qty at the break, tv_quant and tv_warehouse
    // are never checked, and the message carries tv_qty's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
