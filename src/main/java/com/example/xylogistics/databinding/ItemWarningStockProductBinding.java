/*
 * Binds the item_warning_stock_product layout, whose LinearLayout root holds one ImageView and
 * four TextViews, each kept in a public final field. inflate builds the tree and passes it to
 * bind, and bind can also wrap an existing tree. bind finds every id before constructing the
 * binding and throws on the first one it cannot find, so no field is ever null.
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

public final class ItemWarningStockProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvCurrentStock;

  @NonNull
  public final TextView tvExpireStock;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Only bind calls this, after all five lookups have succeeded.
   */
  private ItemWarningStockProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProduct, @NonNull TextView tvCurrentStock,
      @NonNull TextView tvExpireStock, @NonNull TextView tvProductName,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvCurrentStock = tvCurrentStock;
    this.tvExpireStock = tvExpireStock;
    this.tvProductName = tvProductName;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarningStockProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and left detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarningStockProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root that bind expects; the parent
    // only guides the layout params.
    View root = inflater.inflate(R.layout.item_warning_stock_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarningStockProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Because id is set before each lookup, a break leaves it naming the first missing view,
    // checked from iv_product to tv_warehouse.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_currentStock;
      TextView tvCurrentStock = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStock == null) {
        break missingId;
      }

      // Resource ids are case-sensitive, so the layout must declare tv_ExpireStock with this exact
      // capitalisation.
      id = R.id.tv_ExpireStock;
      TextView tvExpireStock = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireStock == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Throws a ClassCastException if the layout's root is not a LinearLayout.
      return new ItemWarningStockProductBinding((LinearLayout) rootView, ivProduct, tvCurrentStock,
          tvExpireStock, tvProductName, tvWarehouse);
    }
    // Turns the failing id into its "package:id/name" form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
