/*
 * Gives typed access to the views of a list item layout, an ImageView, two LinearLayouts, three
 * TextViews and a plain View, all found under a LinearLayout root. inflate builds the tree
 * detached, attaches it when asked, and calls bind; bind resolves the seven children in a fixed
 * order and only then calls the private constructor. The root is reachable both through getRoot
 * and as homeItem.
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

public final class InderShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopTel;

  @NonNull
  public final TextView shopXm;

  /**
   * Typed as plain View, so only View methods apply without a cast.
   */
  @NonNull
  public final View viewLastLine;

  private InderShopItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivShop, @NonNull LinearLayout llContainer, @NonNull LinearLayout llContent,
      @NonNull TextView shopName, @NonNull TextView shopTel, @NonNull TextView shopXm,
      @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivShop = ivShop;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.shopName = shopName;
    this.shopTel = shopTel;
    this.shopXm = shopXm;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InderShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InderShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than passed to the inflater, so this call
    // always returns the item root; a true flag needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.inder_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InderShopItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // homeItem is the root itself, not a looked-up child, so it is the only field that cannot
      // trigger the missing-view error.
      LinearLayout homeItem = (LinearLayout) rootView;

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

      // Last lookup; if only view_last_line is absent, the six earlier views are found but
      // discarded and the message names view_last_line.
      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      return new InderShopItemBinding((LinearLayout) rootView, homeItem, ivShop, llContainer,
          llContent, shopName, shopTel, shopXm, viewLastLine);
    }
    // id here is whichever of the seven ids was set last before the break.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
