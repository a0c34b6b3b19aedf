/*
 * Holds typed references to the shop_list_item layout: a LinearLayout root and eight required
 * children. inflate produces the view tree and passes its root to bind. bind casts the root, then
 * searches for each child by id in a fixed sequence, and throws with the first id that is not
 * found. Only a complete set of views produces a binding.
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

public final class ShopListItemBinding implements ViewBinding {
  /**
   * The outermost view, returned by getRoot; the same object as homeItem.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Comes from the root cast, with no id lookup.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final TextView shopDz;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopXm;

  @NonNull
  public final ImageView shopZt;

  @NonNull
  public final LinearLayout thgg;

  @NonNull
  public final LinearLayout thzsl;

  @NonNull
  public final TextView tvStatus;

  /**
   * Only bind calls this, and only once all eight lookups have returned views.
   */
  private ShopListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivShop, @NonNull TextView shopDz, @NonNull TextView shopName,
      @NonNull TextView shopXm, @NonNull ImageView shopZt, @NonNull LinearLayout thgg,
      @NonNull LinearLayout thzsl, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivShop = ivShop;
    this.shopDz = shopDz;
    this.shopName = shopName;
    this.shopXm = shopXm;
    this.shopZt = shopZt;
    this.thgg = thgg;
    this.thzsl = thzsl;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attached during inflation; addView follows only when attachToParent is true, and that
    // case needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListItemBinding bind(@NonNull View rootView) {
    // If the root is not a LinearLayout, ClassCastException is thrown before the lookups start.
    LinearLayout homeItem = (LinearLayout) rootView;

    int id;
    // Each id is stored before its search, so after a break id names the failed view; if thgg is
    // absent, id equals R.id.thgg.
    missingId: {
      id = R.id.iv_shop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.shop_dz;
      TextView shopDz = ViewBindings.findChildViewById(rootView, id);
      if (shopDz == null) {
        break missingId;
      }

      // This lookup uses the id spelled shopName, unlike the underscored ids around it, so the
      // layout must declare it with that exact spelling.
      id = R.id.shopName;
      TextView shopName = ViewBindings.findChildViewById(rootView, id);
      if (shopName == null) {
        break missingId;
      }

      id = R.id.shop_xm;
      TextView shopXm = ViewBindings.findChildViewById(rootView, id);
      if (shopXm == null) {
        break missingId;
      }

      id = R.id.shop_zt;
      ImageView shopZt = ViewBindings.findChildViewById(rootView, id);
      if (shopZt == null) {
        break missingId;
      }

      id = R.id.thgg;
      LinearLayout thgg = ViewBindings.findChildViewById(rootView, id);
      if (thgg == null) {
        break missingId;
      }

      id = R.id.thzsl;
      LinearLayout thzsl = ViewBindings.findChildViewById(rootView, id);
      if (thzsl == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ShopListItemBinding((LinearLayout) rootView, homeItem, ivShop, shopDz, shopName,
          shopXm, shopZt, thgg, thzsl, tvStatus);
    }
    // Gives a message such as "Missing required view with ID: com.example.xylogistics:id/thgg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
