/*
 * Turns the gwc_item layout into typed references: the LinearLayout root plus five child views
 * found by ID. The inflate overloads build the tree and then call bind, which looks the children
 * up in a fixed order and throws for the first one that is missing. The root doubles as homeItem.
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

public final class GwcItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gwcName;

  @NonNull
  public final TextView gwcProductCount;

  @NonNull
  public final TextView gwcProductPrice;

  /**
   * Same object as rootView; it is taken from the root, not found by ID.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final LinearLayout llDelete;

  @NonNull
  public final ImageView spuDelete;

  private GwcItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gwcName,
      @NonNull TextView gwcProductCount, @NonNull TextView gwcProductPrice,
      @NonNull LinearLayout homeItem, @NonNull LinearLayout llDelete,
      @NonNull ImageView spuDelete) {
    this.rootView = rootView;
    this.gwcName = gwcName;
    this.gwcProductCount = gwcProductCount;
    this.gwcProductPrice = gwcProductPrice;
    this.homeItem = homeItem;
    this.llDelete = llDelete;
    this.spuDelete = spuDelete;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GwcItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GwcItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gwc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GwcItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its ID.
    int id;
    // Lookups run in a fixed order; the first one that returns null ends the block with id set to
    // that view's ID, which is the only ID the exception reports.
    missingId: {
      id = R.id.gwc_name;
      TextView gwcName = ViewBindings.findChildViewById(rootView, id);
      if (gwcName == null) {
        break missingId;
      }

      id = R.id.gwc_product_count;
      TextView gwcProductCount = ViewBindings.findChildViewById(rootView, id);
      if (gwcProductCount == null) {
        break missingId;
      }

      id = R.id.gwc_product_price;
      TextView gwcProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (gwcProductPrice == null) {
        break missingId;
      }

      // Cast instead of looked up, so it is never null-checked; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.ll_delete;
      LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
      if (llDelete == null) {
        break missingId;
      }

      id = R.id.spu_delete;
      ImageView spuDelete = ViewBindings.findChildViewById(rootView, id);
      if (spuDelete == null) {
        break missingId;
      }

      return new GwcItemBinding((LinearLayout) rootView, gwcName, gwcProductCount, gwcProductPrice,
          homeItem, llDelete, spuDelete);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
