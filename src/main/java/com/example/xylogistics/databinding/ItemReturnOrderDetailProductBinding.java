/*
 * Inflates or wraps the return-order detail product row layout and exposes its root, which doubles
 * as homeItem, plus twelve child views as typed final fields. Callers either use inflate, which
 * builds the tree from R.layout.item_return_order_detail_product and hands it to bind, or call
 * bind directly on a tree they already have. bind resolves each required child by ID and builds
 * the object only when every lookup succeeds; otherwise it throws, naming the first ID that was
 * not found.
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

public final class ItemReturnOrderDetailProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlProduct;

  @NonNull
  public final TextView tvInboundDataNum;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductData;

  @NonNull
  public final TextView tvProductDataNum;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRefuseDataAmount;

  @NonNull
  public final TextView tvRefuseDataNum;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemReturnOrderDetailProductBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivStore, @NonNull ImageView ivTip,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlProduct,
      @NonNull TextView tvInboundDataNum, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductData, @NonNull TextView tvProductDataNum,
      @NonNull TextView tvProductName, @NonNull TextView tvProductPrice,
      @NonNull TextView tvRefuseDataAmount, @NonNull TextView tvRefuseDataNum) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivStore = ivStore;
    this.ivTip = ivTip;
    this.llContent = llContent;
    this.rlProduct = rlProduct;
    this.tvInboundDataNum = tvInboundDataNum;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductData = tvProductData;
    this.tvProductDataNum = tvProductDataNum;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvRefuseDataAmount = tvRefuseDataAmount;
    this.tvRefuseDataNum = tvRefuseDataNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, still supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.item_return_order_detail_product, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnOrderDetailProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so when a lookup returns null and breaks out, id still holds
    // that ID and later lookups are skipped. For example, if iv_store is found but iv_tip is not,
    // the error names iv_tip.
    missingId: {
      // Throws ClassCastException right away if the root is not a LinearLayout, before any child
      // lookup runs.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_store;
      // findChildViewById searches below the root and returns null when no view has this ID.
      // Assigning the result to ImageView means a view with this ID but a different type causes a
      // ClassCastException instead of being skipped.
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rl_product;
      RelativeLayout rlProduct = ViewBindings.findChildViewById(rootView, id);
      if (rlProduct == null) {
        break missingId;
      }

      id = R.id.tv_inboundData_num;
      TextView tvInboundDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInboundDataNum == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_productData;
      TextView tvProductData = ViewBindings.findChildViewById(rootView, id);
      if (tvProductData == null) {
        break missingId;
      }

      id = R.id.tv_productData_num;
      TextView tvProductDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDataNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_refuseData_amount;
      TextView tvRefuseDataAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDataAmount == null) {
        break missingId;
      }

      id = R.id.tv_refuseData_num;
      TextView tvRefuseDataNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDataNum == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views.
      return new ItemReturnOrderDetailProductBinding((LinearLayout) rootView, homeItem, ivStore,
          ivTip, llContent, rlProduct, tvInboundDataNum, tvProductBarcode, tvProductData,
          tvProductDataNum, tvProductName, tvProductPrice, tvRefuseDataAmount, tvRefuseDataNum);
    }
    // Converts the numeric ID into its full resource name so the message shows a readable
    // identifier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
