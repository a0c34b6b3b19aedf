/*
 * Binds a selectable product-list row: a select icon with its container, a product image with its
 * container, a name, a product count and a trailing divider view. bind casts the root LinearLayout
 * once as homeItem, then looks up eight children in a fixed order. The first child not found ends
 * the block and becomes a NullPointerException naming its resource. Both inflate overloads end in
 * bind, and getRoot and homeItem return the same object.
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

public final class ItemCommissionProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSpu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final View viewLastLine;

  private ItemCommissionProductListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivSelect, @NonNull ImageView ivSpu,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llSelect, @NonNull LinearLayout llSpu,
      @NonNull TextView spuName, @NonNull TextView tvProductNum, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSelect = ivSelect;
    this.ivSpu = ivSpu;
    this.llContent = llContent;
    this.llSelect = llSelect;
    this.llSpu = llSpu;
    this.spuName = spuName;
    this.tvProductNum = tvProductNum;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the row keeps no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attach is fixed to false so that the addView below is
    // the only attach.
    View root = inflater.inflate(R.layout.item_commission_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // homeItem is the root itself, cast before any lookup. A non-LinearLayout root fails here
      // with ClassCastException.
      LinearLayout homeItem = (LinearLayout) rootView;

      // Each id assignment precedes its lookup. If iv_select and iv_spu are found but ll_content
      // is not, id equals R.id.ll_content at the break.
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_spu;
      ImageView ivSpu = ViewBindings.findChildViewById(rootView, id);
      if (ivSpu == null) {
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

      id = R.id.ll_spu;
      LinearLayout llSpu = ViewBindings.findChildViewById(rootView, id);
      if (llSpu == null) {
        break missingId;
      }

      id = R.id.spu_name;
      TextView spuName = ViewBindings.findChildViewById(rootView, id);
      if (spuName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      // This is the last of the eight lookups. Reaching the constructor below means every required
      // child was found.
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // rootView is cast again for the constructor. The same object already passed the cast into
      // homeItem, so this cast cannot throw.
      return new ItemCommissionProductListBinding((LinearLayout) rootView, homeItem, ivSelect,
          ivSpu, llContent, llSelect, llSpu, spuName, tvProductNum, viewLastLine);
    }
    // Only a break reaches here. The resource name of the last assigned id goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
