/*
 * Gives typed access to the shop_item layout's root and its nine required children. Both inflate
 * overloads finish in bind. bind first casts the root to LinearLayout, then looks up each child by
 * id in order. If all are found it builds the binding; otherwise it throws and names the first id
 * that failed. Fields are final, so a binding always points at the views it was built with.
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

public final class ShopItemBinding implements ViewBinding {
  /**
   * The layout's top view; the same object is also exposed as homeItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the root itself rather than found by id.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView shopDz;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopTel;

  @NonNull
  public final TextView shopXm;

  @NonNull
  public final TextView tvLevel;

  /**
   * Declared as View, so the id view_last_line matches any widget type.
   */
  @NonNull
  public final View viewLastLine;

  /**
   * Private; bind invokes it only after every child lookup succeeded.
   */
  private ShopItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivShop, @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
      @NonNull TextView shopDz, @NonNull TextView shopName, @NonNull TextView shopTel,
      @NonNull TextView shopXm, @NonNull TextView tvLevel, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivShop = ivShop;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.shopDz = shopDz;
    this.shopName = shopName;
    this.shopTel = shopTel;
    this.shopXm = shopXm;
    this.tvLevel = tvLevel;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that adding to the parent happens only on request. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout throws ClassCastException here, before any child search.
    LinearLayout homeItem = (LinearLayout) rootView;

    int id;
    // Because id is updated before each search, the break leaves it on the missing view. For
    // example, if shop_tel is absent after the first five lookups succeed, R.id.shop_tel reaches
    // the throw.
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.shop_dz;
      TextView shopDz = ViewBindings.findChildViewById(rootView, id);
      if (shopDz == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_tel;
      TextView shopTel = ViewBindings.findChildViewById(rootView, id);
      if (shopTel == null) {
        break missingId;
      }

      id = R.id.shop_xm;
      TextView shopXm = ViewBindings.findChildViewById(rootView, id);
      if (shopXm == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      return new ShopItemBinding((LinearLayout) rootView, homeItem, ivShop, llContainer, llContent,
          shopDz, shopName, shopTel, shopXm, tvLevel, viewLastLine);
    }
    // The name resolves to a form like "com.example.xylogistics:id/shop_tel" and is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
