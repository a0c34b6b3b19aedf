/*
 * Binds the sale-order detail product row: a LinearLayout root that is also exposed as homeItem,
 * and thirteen child views found by ID, including a nested RecyclerView. inflate builds the tree
 * from R.layout.item_sale_order_detail_product and calls bind. bind returns a populated instance
 * only when all thirteen lookups succeed; the first failure skips the rest and raises an exception
 * that names that ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemSaleOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Only the RecyclerView instance is stored here; setting up its adapter and layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlProductArrow;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceEdit;

  @NonNull
  public final TextView tvStandard;

  /**
   * Private constructor, so bind's null checks run before any instance exists.
   */
  private ItemSaleOrderDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivArrow, @NonNull ImageView ivStore,
      @NonNull ImageView ivTip, @NonNull LinearLayout llContent, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlProductArrow,
      @NonNull TextView tvDiscount, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceEdit, @NonNull TextView tvStandard) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivArrow = ivArrow;
    this.ivStore = ivStore;
    this.ivTip = ivTip;
    this.llContent = llContent;
    this.recycleView = recycleView;
    this.rlProduct = rlProduct;
    this.rlProductArrow = rlProductArrow;
    this.tvDiscount = tvDiscount;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceEdit = tvProductPriceEdit;
    this.tvStandard = tvStandard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container: nothing is attached and no parent layout params
    // apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the row root and not the parent;
    // the parent, if any, only contributes layout params.
    View root = inflater.inflate(R.layout.item_sale_order_detail_product, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleOrderDetailProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup first stores its ID in id, so after a break id identifies the view that was
    // missing. For example, with iv_arrow present and iv_store absent, the exception reports
    // iv_store and iv_tip is never searched.
    missingId: {
      // The root must be a LinearLayout; any other type throws ClassCastException here, before any
      // child lookup.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.recycleView;
      // The RecyclerView is found like the other children: null if no descendant has this ID,
      // ClassCastException if the view with this ID is some other type.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_product_arrow;
      RelativeLayout rlProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlProductArrow == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_edit;
      TextView tvProductPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      // Reached only after all thirteen child lookups returned non-null views.
      return new ItemSaleOrderDetailProductBinding((LinearLayout) rootView, homeItem, ivArrow,
          ivStore, ivTip, llContent, recycleView, rlProduct, rlProductArrow, tvDiscount,
          tvProductBarcode, tvProductName, tvProductPrice, tvProductPriceEdit, tvStandard);
    }
    // Converts the ID that was not found into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
