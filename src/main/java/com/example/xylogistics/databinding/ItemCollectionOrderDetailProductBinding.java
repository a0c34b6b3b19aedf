/*
 * Exposes the item_collection_order_detail_product layout as typed fields: its LinearLayout root,
 * a nested LinearLayout, a RelativeLayout and five TextViews. bind, reached directly or through
 * inflate, resolves the seven descendants by ID and passes them with the root to the private
 * constructor. Unlike the other fields, homeItem is not looked up but is the root view itself, so
 * homeItem and getRoot() return the same object.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemCollectionOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final TextView tvCollection2;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTip2;

  private ItemCollectionOrderDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull LinearLayout llCollection,
      @NonNull RelativeLayout rlProduct, @NonNull TextView tvCollection,
      @NonNull TextView tvCollection2, @NonNull TextView tvProductName, @NonNull TextView tvTip,
      @NonNull TextView tvTip2) {
    this.rootView = rootView;
    // Receives the same reference as rootView, since bind passes the cast root for both
    // parameters.
    this.homeItem = homeItem;
    this.llCollection = llCollection;
    this.rlProduct = rlProduct;
    this.tvCollection = tvCollection;
    this.tvCollection2 = tvCollection2;
    this.tvProductName = tvProductName;
    this.tvTip = tvTip;
    this.tvTip2 = tvTip2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters here. Attaching afterwards keeps root as the
    // inflated layout root that bind expects.
    View root = inflater.inflate(R.layout.item_collection_order_detail_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionOrderDetailProductBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // homeItem is taken from the root by casting instead of by ID lookup, so it cannot trigger
      // the missing-view error. A root that is not a LinearLayout throws a ClassCastException
      // here.
      LinearLayout homeItem = (LinearLayout) rootView;

      // From here each ID is stored in id before its search. The first null result breaks out with
      // id naming that view, and later IDs are not checked.
      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.rl_product;
      // The generic lookup is cast to RelativeLayout, so rl_product must be that class or a
      // subclass in the layout.
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection2;
      TextView tvCollection2 = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection2 == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip2;
      TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTip2 == null) {
        break missingId;
      }

      return new ItemCollectionOrderDetailProductBinding((LinearLayout) rootView, homeItem,
          llCollection, rlProduct, tvCollection, tvCollection2, tvProductName, tvTip, tvTip2);
    }
    // For example, a layout without tv_tip2 passes every earlier check and ends here with a
    // message naming id/tv_tip2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
