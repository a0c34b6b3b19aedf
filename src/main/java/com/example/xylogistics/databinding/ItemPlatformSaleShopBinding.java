/*
 * Binds the item_platform_sale_shop layout, a LinearLayout holding an ImageView and four
 * TextViews, to fields of one object. Either inflate call produces the view tree and passes it on
 * to bind. bind fills the fields in order and throws on the first id it cannot resolve.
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

public final class ItemPlatformSaleShopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * This constructor is private and only called by bind after all five child views were found
   * non-null.
   */
  private ItemPlatformSaleShopBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvDiscount, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvDiscount = tvDiscount;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformSaleShopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither sized by parent params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlatformSaleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only for layout params. Attaching is done below, so attachToParent
    // set to true with a null parent ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.item_platform_sale_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlatformSaleShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its search so that, on a break, id still names the view that
    // failed. For example, if tv_price is absent, the block exits at the fourth lookup and the
    // message reports tv_price.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child lookup has succeeded.
      return new ItemPlatformSaleShopBinding((LinearLayout) rootView, ivStore, tvDiscount, tvName,
          tvPrice, tvSalePrice);
    }
    // The resource name gives a readable id such as "package:id/tv_sale_price" in the thrown
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
