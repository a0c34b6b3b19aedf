/*
 * Binds a collection_shop_item row: a LinearLayout root that also serves as homeItem, holding a
 * shop image, a content LinearLayout, shop name, shop_xm and amount text views, and a
 * view_last_line view. The inflate overloads build the row and call bind, and bind can also wrap
 * an existing row view. bind casts the root first and then finds six children by id. A missing
 * child stops it with a NullPointerException that names the missing id.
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

public final class CollectionShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopXm;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final View viewLastLine;

  private CollectionShopItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivShop, @NonNull LinearLayout llContent, @NonNull TextView shopName,
      @NonNull TextView shopXm, @NonNull TextView tvAmount, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivShop = ivShop;
    this.llContent = llContent;
    this.shopName = shopName;
    this.shopXm = shopXm;
    this.tvAmount = tvAmount;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so it has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectionShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the row is added to it below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.collection_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectionShopItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of the wrong type fails at once with
      // ClassCastException, not with the missing-id exception. This step does not assign id.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      // findChildViewById returns whatever type the variable asks for, so a view with this id that
      // is not a LinearLayout would throw ClassCastException here, not take the missing path.
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.shop_name;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_xm;
      TextView shopXm = ViewBindings.findChildViewById(rootView, id);
      if (shopXm == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      // Typed as a plain View, so any widget with this id is accepted.
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // homeItem and the cast root are the same object, so getRoot and homeItem return one view.
      return new CollectionShopItemBinding((LinearLayout) rootView, homeItem, ivShop, llContent,
          shopName, shopXm, tvAmount, viewLastLine);
    }
    // Lookups run iv_shop, ll_content, shop_name, shop_xm, tv_amount, view_last_line. If shop_xm
    // is absent, id equals R.id.shop_xm here, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
