/*
 * Holds typed references to the ten id-bearing views of layout activity_on_sale_water_detail: an
 * image, a RecyclerView, a NestedScrollView and seven text fields. Callers obtain an instance by
 * inflating through either inflate overload or by passing an existing tree to bind, the single
 * place where views are resolved. bind checks each id in a fixed order and returns a populated
 * instance only when every view is present. Otherwise it throws a NullPointerException carrying
 * the resource name of the first missing id. The fields are final and non-null, so code holding an
 * instance never needs to re-check them.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityOnSaleWaterDetailBinding implements ViewBinding {
  /**
   * The root on which every lookup in bind is performed, exposed through getRoot as a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductModel;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so the only way to build an instance is through bind, which has already verified all
   * ten references.
   */
  private ActivityOnSaleWaterDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStore, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvChangeNum,
      @NonNull TextView tvChangeType, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductModel, @NonNull TextView tvProductName, @NonNull TextView tvStock,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvChangeNum = tvChangeNum;
    this.tvChangeType = tvChangeType;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductModel = tvProductModel;
    this.tvProductName = tvProductName;
    this.tvStock = tvStock;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnSaleWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnSaleWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater regardless of attachToParent, so parent contributes only
    // layout parameters. The attach is done explicitly afterwards and fails if parent is null
    // while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_on_sale_water_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnSaleWaterDetailBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the labeled block when a break occurs, since
    // the view variables declared inside are not visible after it.
    int id;
    missingId: {
      // Checks run top to bottom and the first null ends them. If tv_stock and tv_warehouse were
      // both missing, tv_stock, the ninth lookup, would be the one reported.
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_change_num;
      TextView tvChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeNum == null) {
        break missingId;
      }

      id = R.id.tv_change_type;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_model;
      TextView tvProductModel = ViewBindings.findChildViewById(rootView, id);
      if (tvProductModel == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Only reached after all ten lookups succeed; the root must be a LinearLayout for the cast
      // to hold.
      return new ActivityOnSaleWaterDetailBinding((LinearLayout) rootView, ivStore, recycleView,
          scrollView, tvChangeNum, tvChangeType, tvProductBarcode, tvProductModel, tvProductName,
          tvStock, tvWarehouse);
    }
    // The id left by the failing lookup becomes a full resource name such as one ending in
    // id/tv_stock, which is appended to the fixed message before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
