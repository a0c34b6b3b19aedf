/*
 * Exposes the eight child views of the item_quick_seller_info layout, two ImageViews and six
 * TextViews inside a LinearLayout root, as final fields. The flow is inflate, then bind: inflate
 * turns the layout resource into a detached root, optionally adds it to a parent and passes it on.
 * bind fetches each child by ID and either returns a complete binding or throws, naming the first
 * absent view. getRoot returns the same LinearLayout that bind received.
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

public final class ItemQuickSellerInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPriceSubtotal;

  @NonNull
  public final TextView tvQty;

  @NonNull
  public final TextView tvQuant;

  @NonNull
  public final TextView tvRanking;

  /**
   * Only bind calls this, after confirming that every argument is non-null.
   */
  private ItemQuickSellerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRanking,
      @NonNull ImageView ivStore, @NonNull TextView tvOrderName, @NonNull TextView tvOrderNum,
      @NonNull TextView tvPriceSubtotal, @NonNull TextView tvQty, @NonNull TextView tvQuant,
      @NonNull TextView tvRanking) {
    this.rootView = rootView;
    this.ivRanking = ivRanking;
    this.ivStore = ivStore;
    this.tvOrderName = tvOrderName;
    this.tvOrderNum = tvOrderNum;
    this.tvPriceSubtotal = tvPriceSubtotal;
    this.tvQty = tvQty;
    this.tvQuant = tvQuant;
    this.tvRanking = tvRanking;
  }

  /**
   * Returns the root as a LinearLayout, narrower than the View type declared by ViewBinding, so
   * callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuickSellerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuickSellerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; whether the root is attached depends on the
    // flag below.
    View root = inflater.inflate(R.layout.item_quick_seller_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuickSellerInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Eight lookups, the two ImageViews first and then the TextViews from tv_orderName to
    // tv_ranking; the constructor runs only if all eight return non-null, so a missing tv_quant
    // aborts after six successful lookups.
    missingId: {
      id = R.id.iv_ranking;
      ImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_orderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_orderNum;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_priceSubtotal;
      TextView tvPriceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSubtotal == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_quant;
      TextView tvQuant = ViewBindings.findChildViewById(rootView, id);
      if (tvQuant == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      TextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The root's type is not checked until this cast, so a root of another type fails here with
      // ClassCastException instead of the missing-view message.
      return new ItemQuickSellerInfoBinding((LinearLayout) rootView, ivRanking, ivStore, tvOrderName,
          tvOrderNum, tvPriceSubtotal, tvQty, tvQuant, tvRanking);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
