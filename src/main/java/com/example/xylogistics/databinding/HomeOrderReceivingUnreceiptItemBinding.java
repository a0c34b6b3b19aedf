/*
 * Gives typed access to the views of one inflated item layout instead of repeated id lookups. The
 * inflate methods build the view tree and pass it to bind, which resolves each required child in
 * order and constructs the object only when all are found. The root LinearLayout is returned by
 * getRoot and also stored as llGoodsContainer, since bind reuses the root for that field.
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

public final class HomeOrderReceivingUnreceiptItemBinding implements ViewBinding {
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

  private HomeOrderReceivingUnreceiptItemBinding(@NonNull LinearLayout rootView,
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
  public static HomeOrderReceivingUnreceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderReceivingUnreceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the returned view is the item root, not the parent;
    // the parent only supplies layout params, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_order_receiving_unreceipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderReceivingUnreceiptItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the missing view: if iv_sp
    // is absent, id holds R.id.iv_sp and the message ends with a name like
    // com.example.xylogistics:id/iv_sp.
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

      // No lookup here: the root itself serves as llGoodsContainer, so a root that is not a
      // LinearLayout fails here with ClassCastException.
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

      return new HomeOrderReceivingUnreceiptItemBinding((LinearLayout) rootView, gg, goodsName,
          ivSp, llGoodsContainer, sl, tvTotalPrice);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
