/*
 * Gives typed access to a row of the cargo_not_receiving_details_list_item layout: a LinearLayout
 * root with gg, goods name, sl and total-price text views and an iv_sp image. Both inflate
 * overloads create the row and pass its root to bind. bind looks up five children by id. It takes
 * the root itself as llGoodsContainer, so that field and getRoot are the same view. The first
 * child it cannot find is reported by name in a NullPointerException.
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

public final class CargoNotReceivingDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView ivSp;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView tvTotalPrice;

  private CargoNotReceivingDetailsListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gg, @NonNull TextView goodsName, @NonNull ImageView ivSp,
      @NonNull LinearLayout llGoodsContainer, @NonNull TextView sl,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.gg = gg;
    this.goodsName = goodsName;
    this.ivSp = ivSp;
    this.llGoodsContainer = llGoodsContainer;
    this.sl = sl;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoNotReceivingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach leave the row detached and without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoNotReceivingDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the parent only shapes the layout params, and
    // addView below runs when attachToParent is true.
    View root = inflater.inflate(R.layout.cargo_not_receiving_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoNotReceivingDetailsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Children are looked up as gg, goods_name, iv_sp, sl, tv_total_price. The first missing one
    // breaks out with its id kept in id.
    missingId: {
      id = R.id.gg;
      TextView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.iv_sp;
      ImageView ivSp = ViewBindings.findChildViewById(rootView, id);
      if (ivSp == null) {
        break missingId;
      }

      // The container is the root, not a child, so it needs no lookup and does not touch id. A
      // root that is not a LinearLayout throws ClassCastException here, after gg, goods_name and
      // iv_sp have been found.
      LinearLayout llGoodsContainer = (LinearLayout) rootView;

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // The root is cast again for the rootView field; both references point to the same
      // LinearLayout.
      return new CargoNotReceivingDetailsListItemBinding((LinearLayout) rootView, gg, goodsName,
          ivSp, llGoodsContainer, sl, tvTotalPrice);
    }
    // If only tv_total_price is missing, id was set to it just before the failed lookup, so its
    // resource name appears in the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
