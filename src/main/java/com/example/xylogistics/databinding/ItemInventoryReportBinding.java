/*
 * Exposes the store image and five text views of the item_inventory_report row as final fields on
 * a holder rooted at a LinearLayout. The inflate overloads create the row, optionally attach it to
 * a parent, and pass it to bind. bind finds each child in the fixed order written below. It
 * returns a holder only when all six exist, and otherwise throws with the resource name of the
 * first one missing.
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

public final class ItemInventoryReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWarehouse;

  private ItemInventoryReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvBarcode, @NonNull TextView tvQty, @NonNull TextView tvStandard,
      @NonNull TextView tvStoreName, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvBarcode = tvBarcode;
    this.tvQty = tvQty;
    this.tvStandard = tvStandard;
    this.tvStoreName = tvStoreName;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
    // A detached row: without a parent, the root's layout_ attributes are not converted into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but not attaching yields the row itself with parent-suited
    // LayoutParams. The addView below then attaches it only on request, and needs parent to be
    // non-null in that case.
    View root = inflater.inflate(R.layout.item_inventory_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInventoryReportBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Each lookup searches below rootView. The first null result breaks out of this block with id
    // naming that view, so ivStore is reported before tvBarcode when both are missing.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The root is cast here, after every child has been found. A root of another type throws
      // ClassCastException instead of the missing-view message.
      return new ItemInventoryReportBinding((LinearLayout) rootView, ivStore, tvBarcode, tvQty,
          tvStandard, tvStoreName, tvWarehouse);
    }
    // getResourceName turns the id into a package:id/entry name. A missing tv_warehouse gives a
    // message ending in id/tv_warehouse.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
