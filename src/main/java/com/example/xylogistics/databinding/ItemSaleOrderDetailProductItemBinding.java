/*
 * Binds the small sale-order detail sub-row: a LinearLayout root, also exposed as homeItem, with
 * four text views found by ID. inflate builds the tree from
 * R.layout.item_sale_order_detail_product_item and calls bind, which builds the object only when
 * all four lookups succeed. Otherwise it throws, naming the first missing ID.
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

public final class ItemSaleOrderDetailProductItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, assigned in bind without a lookup, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  private ItemSaleOrderDetailProductItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull TextView tvNum, @NonNull TextView tvPrice,
      @NonNull TextView tvStatus, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleOrderDetailProductItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleOrderDetailProductItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so that the row root is returned; the parent, when present, only
    // shapes layout params.
    View root = inflater.inflate(R.layout.item_sale_order_detail_product_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleOrderDetailProductItemBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so a break leaves it naming the missing view. For
    // example, if tv_num and tv_price are found but tv_status is not, the message names tv_status
    // and tv_total_price is never looked up.
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any lookup.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only when all four text views were found.
      return new ItemSaleOrderDetailProductItemBinding((LinearLayout) rootView, homeItem, tvNum,
          tvPrice, tvStatus, tvTotalPrice);
    }
    // Turns the missing numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
