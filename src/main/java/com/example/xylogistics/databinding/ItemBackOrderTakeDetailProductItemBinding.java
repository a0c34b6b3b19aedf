/*
 * Exposes the six TextViews of the item_back_order_take_detail_product_item layout as typed final
 * fields. Callers get an instance through inflate, which creates the layout and calls bind, or by
 * calling bind on an existing view. bind looks up the ids one after another in a fixed order and
 * stops at the first that is absent, so a binding is returned only when every view exists.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemBackOrderTakeDetailProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFree;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvQtyExchange;

  @NonNull
  public final TextView tvQtyFree;

  @NonNull
  public final TextView tvQtyShow;

  @NonNull
  public final TextView tvType;

  /**
   * Private constructor; every argument comes from a lookup in bind that has already been checked
   * against null.
   */
  private ItemBackOrderTakeDetailProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFree, @NonNull TextView tvProductName, @NonNull TextView tvQtyExchange,
      @NonNull TextView tvQtyFree, @NonNull TextView tvQtyShow, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvFree = tvFree;
    this.tvProductName = tvProductName;
    this.tvQtyExchange = tvQtyExchange;
    this.tvQtyFree = tvQtyFree;
    this.tvQtyShow = tvQtyShow;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout passed to bind, typed more narrowly than the interface's View.
    return rootView;
  }

  @NonNull
  public static ItemBackOrderTakeDetailProductItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for an item with no parent: the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackOrderTakeDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root; the manual addView below covers
    // attaching, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_back_order_take_detail_product_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackOrderTakeDetailProductItemBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name whichever lookup failed.
    int id;
    missingId: {
      // findChildViewById searches the views below rootView, not rootView itself.
      id = R.id.tv_free;
      TextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_qtyExchange;
      TextView tvQtyExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyExchange == null) {
        break missingId;
      }

      id = R.id.tv_qtyFree;
      TextView tvQtyFree = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyFree == null) {
        break missingId;
      }

      id = R.id.tv_qtyShow;
      TextView tvQtyShow = ViewBindings.findChildViewById(rootView, id);
      if (tvQtyShow == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the root is not a LinearLayout.
      return new ItemBackOrderTakeDetailProductItemBinding((LinearLayout) rootView, tvFree,
          tvProductName, tvQtyExchange, tvQtyFree, tvQtyShow, tvType);
    }
    // A missing view surfaces as an unchecked exception at the bind call. For example, a layout
    // without tv_qtyShow yields a message ending in id/tv_qtyShow, and tv_type is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
