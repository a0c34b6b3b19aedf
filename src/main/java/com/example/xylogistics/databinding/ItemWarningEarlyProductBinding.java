/*
 * Binds the item_warning_early_product layout: a LinearLayout root with one ImageView, six
 * TextViews and one plain View, each looked up once into a public final field. inflate builds the
 * tree and passes it to bind, and bind also works on a tree created elsewhere. bind confirms every
 * id in order before calling the private constructor and throws on the first absent one, so
 * callers never see a null field.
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

public final class ItemWarningEarlyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvBatchName;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Typed as a plain View, so the lookup succeeds whatever widget class the layout uses for
   * view_tip2.
   */
  @NonNull
  public final View viewTip2;

  /**
   * Called only by bind once all eight views have been found.
   */
  private ItemWarningEarlyProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvBatchName, @NonNull TextView tvDays, @NonNull TextView tvProductName,
      @NonNull TextView tvQty, @NonNull TextView tvStatus, @NonNull TextView tvWarehouse,
      @NonNull View viewTip2) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvBatchName = tvBatchName;
    this.tvDays = tvDays;
    this.tvProductName = tvProductName;
    this.tvQty = tvQty;
    this.tvStatus = tvStatus;
    this.tvWarehouse = tvWarehouse;
    this.viewTip2 = viewTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root passed to bind, the parent of every bound view.
    return rootView;
  }

  @NonNull
  public static ItemWarningEarlyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningEarlyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent is used only to shape layout params.
    View root = inflater.inflate(R.layout.item_warning_early_product, parent, false);
    // parent must be non-null here, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningEarlyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the first view not found. A
    // missing tv_days, for example, stops the search after iv_product and tv_batchName.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_batchName;
      TextView tvBatchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchName == null) {
        break missingId;
      }

      id = R.id.tv_days;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      id = R.id.view_tip2;
      View viewTip2 = ViewBindings.findChildViewById(rootView, id);
      if (viewTip2 == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWarningEarlyProductBinding((LinearLayout) rootView, ivProduct, tvBatchName,
          tvDays, tvProductName, tvQty, tvStatus, tvWarehouse, viewTip2);
    }
    // The id is turned into its resource name so the exception reports which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
