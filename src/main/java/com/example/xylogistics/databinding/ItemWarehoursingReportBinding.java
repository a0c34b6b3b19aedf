/*
 * Binds the item_warehoursing_report layout, whose LinearLayout root holds one ImageView and seven
 * TextViews, each kept in a public final field. inflate builds the tree and passes it to bind, and
 * bind can also wrap a tree inflated elsewhere. bind checks the ids in a fixed order and builds
 * the binding only when all eight views are found, so callers can use the fields without null
 * checks.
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

public final class ItemWarehoursingReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Reached only from bind, once all eight lookups have succeeded.
   */
  private ItemWarehoursingReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvBarcode, @NonNull TextView tvDate, @NonNull TextView tvQty,
      @NonNull TextView tvStandard, @NonNull TextView tvStatus, @NonNull TextView tvStoreName,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvBarcode = tvBarcode;
    this.tvDate = tvDate;
    this.tvQty = tvQty;
    this.tvStandard = tvStandard;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind wrapped, which contains every field's view.
    return rootView;
  }

  @NonNull
  public static ItemWarehoursingReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached for the
    // caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarehoursingReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root that bind expects; the
    // parent only shapes the layout params.
    View root = inflater.inflate(R.layout.item_warehoursing_report, parent, false);
    // A true attachToParent with a null parent fails in addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarehoursingReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from iv_store to tv_warehouse and stop at the first null. Because id is assigned
    // before each lookup, a break leaves it holding the missing view's id.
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWarehoursingReportBinding((LinearLayout) rootView, ivStore, tvBarcode, tvDate,
          tvQty, tvStandard, tvStatus, tvStoreName, tvWarehouse);
    }
    // A missing tv_qty, for example, is reported by its resource name ending in ":id/tv_qty", not
    // by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
