/*
 * Binds the thirteen views of dialog_bottom_query_application, a LinearLayout-rooted layout with
 * an EditText, a close icon, row containers and text views, to public final fields. Callers get an
 * instance from inflate or, for a view that is already inflated, from bind. Both paths end in
 * bind, which resolves each id in the order written and either returns a complete binding or
 * throws a NullPointerException naming the first id it could not find.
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

public final class DialogBottomQueryApplicationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final LinearLayout llWarehouseFloor;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarehouse;

  @NonNull
  public final TextView tvWarehouseFoor;

  /**
   * Private, so instances come only from bind, which passes views it has already checked. The
   * fields are final and never reassigned, so they point at the same views for the binding's whole
   * life.
   */
  private DialogBottomQueryApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSaleOrder, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llWarehouse, @NonNull LinearLayout llWarehouseFloor,
      @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure, @NonNull TextView tvWarehouse, @NonNull TextView tvWarehouseFoor) {
    this.rootView = rootView;
    this.etSaleOrder = etSaleOrder;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llWarehouse = llWarehouse;
    this.llWarehouseFloor = llWarehouseFloor;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvWarehouse = tvWarehouse;
    this.tvWarehouseFoor = tvWarehouseFoor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root passed to bind, typed as the LinearLayout the cast in bind already
    // required.
    return rootView;
  }

  @NonNull
  public static DialogBottomQueryApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and no attaching, so the root carries
    // no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout's own root rather than the parent. The
    // parent, when given, is used only to build layout params for that root.
    View root = inflater.inflate(R.layout.dialog_bottom_query_application, parent, false);
    // Attaching is done here by hand. A true flag with a null parent fails at this call, so
    // callers pairing true with a parent must pass a real ViewGroup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryApplicationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // A lookup that returns null breaks out with id still holding that view's id. For example, if
    // et_sale_order through ll_warehouse are all found but ll_warehouse_floor is not, id ends at
    // R.id.ll_warehouse_floor, and the remaining six lookups are skipped.
    missingId: {
      id = R.id.et_sale_order;
      EditText etSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSaleOrder == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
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

      id = R.id.ll_warehouse_floor;
      LinearLayout llWarehouseFloor = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouseFloor == null) {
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

      id = R.id.tv_warehouse_foor;
      TextView tvWarehouseFoor = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouseFoor == null) {
        break missingId;
      }

      // Runs only when all thirteen lookups succeeded. The cast makes a non-LinearLayout root fail
      // with ClassCastException rather than reach the missing-view message.
      return new DialogBottomQueryApplicationBinding((LinearLayout) rootView, etSaleOrder, ivClose,
          llClose, llEndTime, llStartTime, llWarehouse, llWarehouseFloor, tvEndTime, tvReset,
          tvStartTime, tvSure, tvWarehouse, tvWarehouseFoor);
    }
    // Turns the failing numeric id into a readable resource name, so the exception text points at
    // the exact view absent from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
