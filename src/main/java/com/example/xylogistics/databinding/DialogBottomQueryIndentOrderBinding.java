/*
 * Gives typed access to the fifteen child views of the dialog_bottom_query_indent_order layout.
 * The inflate overloads create the view tree and pass its root to bind. bind resolves each id in
 * turn, and only a full set of found views reaches the private constructor. An instance holds no
 * other state: getRoot returns the root LinearLayout, and the children are read straight from the
 * public final fields.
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

public final class DialogBottomQueryIndentOrderBinding implements ViewBinding {
  /**
   * Reached only through getRoot, and bind's cast guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * The parameters follow the same order as the lookups in bind, and each one arrives non-null
   * because bind breaks out on the first missing view.
   */
  private DialogBottomQueryIndentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etContactName,
      @NonNull EditText etProductName, @NonNull EditText etSaleOrder, @NonNull EditText etShopName,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llStatus, @NonNull TextView tvEndTime,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etContactName = etContactName;
    this.etProductName = etProductName;
    this.etSaleOrder = etSaleOrder;
    this.etShopName = etShopName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llStatus = llStatus;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  /**
   * Returns the exact view passed to bind, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomQueryIndentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a new root that belongs to no parent and gets no LayoutParams from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryIndentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is fixed here so that inflate yields the layout's own root, which bind needs. Any
    // attaching is done explicitly on the next lines.
    View root = inflater.inflate(R.layout.dialog_bottom_query_indent_order, parent, false);
    // Requires a non-null parent when true, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can be called on its own for a view inflated elsewhere, as long as that view is a LinearLayout
   * and all fifteen ids exist beneath it.
   */
  @NonNull
  public static DialogBottomQueryIndentOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // et_barCode is the first id tried, so if it and any later view are both absent, only
      // et_barCode is reported.
      id = R.id.et_barCode;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.et_contactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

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

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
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

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a non-LinearLayout root is
      // reported as a ClassCastException, not as a missing id.
      return new DialogBottomQueryIndentOrderBinding((LinearLayout) rootView, etBarCode,
          etContactName, etProductName, etSaleOrder, etShopName, ivClose, llClose, llEndTime,
          llStartTime, llStatus, tvEndTime, tvReset, tvStartTime, tvStatus, tvSure);
    }
    // For example, if tv_reset is missing, the break leaves id as R.id.tv_reset, and the exception
    // message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
