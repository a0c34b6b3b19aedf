/*
 * Gives typed access to the views of the item_indent_goods_detail row: an image, a price block, a
 * quantity block and four text views under a LinearLayout root. Both inflate overloads end in
 * bind. bind looks up each child id in a fixed order and either builds the final-field holder or
 * throws, naming the first id it could not find. The root does double duty, as rootView for
 * getRoot and as homeItem, so those two fields always hold the same object.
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

public final class ItemIndentGoodsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up as a child: bind casts the root itself into this field, so any change made
   * through homeItem applies to the whole row.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llQty;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRemainQty;

  @NonNull
  public final TextView tvTotalQty;

  private ItemIndentGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivStore, @NonNull LinearLayout llPrice, @NonNull LinearLayout llQty,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvRemainQty, @NonNull TextView tvTotalQty) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivStore = ivStore;
    this.llPrice = llPrice;
    this.llQty = llQty;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRemainQty = tvRemainQty;
    this.tvTotalQty = tvTotalQty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, so the root's
    // layout_ attributes are dropped and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the row itself rather than parent, while
    // parent still supplies suitable LayoutParams. Attaching is done by hand below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_indent_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndentGoodsDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Every failed lookup breaks out of this labeled block, skips the constructor call and reaches
    // the throw with id still set to the view that was not found.
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_qty;
      LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
      if (llQty == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_productPrice;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_remainQty;
      TextView tvRemainQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainQty == null) {
        break missingId;
      }

      id = R.id.tv_totalQty;
      TextView tvTotalQty = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalQty == null) {
        break missingId;
      }

      return new ItemIndentGoodsDetailBinding((LinearLayout) rootView, homeItem, ivStore, llPrice,
          llQty, tvProductName, tvProductPrice, tvRemainQty, tvTotalQty);
    }
    // Reached only through a break. For example, if ll_qty is absent then id equals R.id.ll_qty
    // here, and getResourceName yields a package:id/ll_qty name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
