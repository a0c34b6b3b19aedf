/*
 * Maps the item_back_order_detail_product layout onto typed fields: the LinearLayout root, also
 * exposed as homeItem, plus two ImageViews, four inner LinearLayouts, two RelativeLayouts and
 * seven TextViews. The inflate overloads read the layout into a detached tree and pass its root to
 * bind. bind casts the root, fetches each other view by id in a fixed order, and stops at the
 * first one missing with a NullPointerException carrying that view's resource name. It calls the
 * private constructor only when all fifteen are found, so every field of a returned binding is
 * set.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemBackOrderDetailProductBinding implements ViewBinding {
  /**
   * getRoot returns this; it refers to the same view as homeItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llContainerInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFreeInfo;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final RelativeLayout rlProductArrow;

  /**
   * Required like the other fields: the layout must contain a TextView with id textView5, or bind
   * throws.
   */
  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView tvOutChangeTip;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Looked up by the id tv_tv_inChange_tip, whose mixed case has to match the layout exactly.
   */
  @NonNull
  public final TextView tvTvInChangeTip;

  private ItemBackOrderDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivArrow, @NonNull ImageView ivStore,
      @NonNull LinearLayout llContainerInfo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llFreeInfo, @NonNull LinearLayout llOrderNum,
      @NonNull RelativeLayout rlProduct, @NonNull RelativeLayout rlProductArrow,
      @NonNull TextView textView5, @NonNull TextView tvOutChangeTip,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvProductPrice,
      @NonNull TextView tvTvInChangeTip) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivArrow = ivArrow;
    this.ivStore = ivStore;
    this.llContainerInfo = llContainerInfo;
    this.llContent = llContent;
    this.llFreeInfo = llFreeInfo;
    this.llOrderNum = llOrderNum;
    this.rlProduct = rlProduct;
    this.rlProductArrow = rlProductArrow;
    this.textView5 = textView5;
    this.tvOutChangeTip = tvOutChangeTip;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvTvInChangeTip = tvTvInChangeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the returned root carries no layout params from its layout_
    // attributes until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always gets back the layout's root. parent, when given, decides the
    // LayoutParams class used for the root's layout_ attributes.
    View root = inflater.inflate(R.layout.item_back_order_detail_product, parent, false);
    // Attachment happens after inflation through addView, which fails with NullPointerException if
    // attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackOrderDetailProductBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it names the first view that was not found.
    int id;
    missingId: {
      // Cast ahead of the lookups, so a root that is not a LinearLayout throws ClassCastException
      // without any id being checked.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_arrow;
      // ViewBindings.findChildViewById looks only below rootView and returns null when the id is
      // absent. The result is cast to the declared type on assignment, so a view of another type
      // throws ClassCastException.
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_container_info;
      LinearLayout llContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContainerInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_free_info;
      LinearLayout llFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFreeInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.rl_product_arrow;
      RelativeLayout rlProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (rlProductArrow == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.tv_outChange_tip;
      TextView tvOutChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOutChangeTip == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_tv_inChange_tip;
      TextView tvTvInChangeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTvInChangeTip == null) {
        break missingId;
      }

      // Only reachable once all fifteen lookups returned views, which is why the constructor can
      // take every argument as non-null.
      return new ItemBackOrderDetailProductBinding((LinearLayout) rootView, homeItem, ivArrow,
          ivStore, llContainerInfo, llContent, llFreeInfo, llOrderNum, rlProduct, rlProductArrow,
          textView5, tvOutChangeTip, tvProductBarcode, tvProductName, tvProductNum, tvProductPrice,
          tvTvInChangeTip);
    }
    // Example: if every view through tv_product_price is present but tv_tv_inChange_tip is
    // missing, id is R.id.tv_tv_inChange_tip and the message ends with
    // package:id/tv_tv_inChange_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
