/*
 * Inflates the discount_shop_item layout and exposes its root plus eight named views as public
 * final fields. inflate creates the view tree and hands it to bind; bind resolves each id in a
 * fixed order and stops at the first one it cannot find, reporting it by resource name. homeItem
 * is not a separate child: it is the root view itself, so homeItem and getRoot() return the same
 * object.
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

public final class DiscountShopItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView shopName;

  @NonNull
  public final TextView shopXm;

  @NonNull
  public final View viewLastLine;

  private DiscountShopItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivSelect, @NonNull ImageView ivShop, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSelect, @NonNull TextView shopName,
      @NonNull TextView shopXm, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSelect = ivSelect;
    this.ivShop = ivShop;
    this.llContainer = llContainer;
    this.llContent = llContent;
    this.llSelect = llSelect;
    this.shopName = shopName;
    this.shopXm = shopXm;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountShopItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container; callers that
    // need them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountShopItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; a non-null parent only drives layout parameters,
    // and the addView below runs only when attachToParent is true and fails on a null parent.
    View root = inflater.inflate(R.layout.discount_shop_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountShopItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required child view is missing.
    int id;
    missingId: {
      // The root doubles as homeItem, so this cast, unlike the child lookups, throws
      // ClassCastException rather than reporting a missing id when the root is not a LinearLayout.
      LinearLayout homeItem = (LinearLayout) rootView;

      // Lookups run in this order and only the first missing id is reported; if iv_select and
      // ll_content were both absent, the message would name only iv_select.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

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

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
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

      id = R.id.view_last_line;
      // Declared as a plain View, so a widget of any type carrying the view_last_line id satisfies
      // this check.
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as homeItem after the cast above, so
      // both fields hold the same LinearLayout.
      return new DiscountShopItemBinding((LinearLayout) rootView, homeItem, ivSelect, ivShop,
          llContainer, llContent, llSelect, shopName, shopXm, viewLastLine);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows
    // the id as written in the layout rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
