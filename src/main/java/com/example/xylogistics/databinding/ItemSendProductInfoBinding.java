/*
 * Binds item_send_product_info, a LinearLayout row holding a store image and eight text views
 * covering barcode, discount, price, subtotal, product name and quantity figures. inflate builds
 * the row and hands it to bind, which looks up nine children by id in a fixed order. A missing
 * child stops bind with a NullPointerException naming that id; otherwise each view goes into a
 * final field through the private constructor.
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

public final class ItemSendProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the iv_store id, the same id name used in other item layouts, because ids are
   * resolved only inside this row's root.
   */
  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvDiscountInfo;

  @NonNull
  public final TextView tvLeaveNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceSubtotal;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSendNum;

  /**
   * Only bind reaches this, and only after all nine lookups returned a view, so every field is set
   * and non-null.
   */
  private ItemSendProductInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvBarcode, @NonNull TextView tvDiscountInfo, @NonNull TextView tvLeaveNum,
      @NonNull TextView tvPrice, @NonNull TextView tvPriceSubtotal, @NonNull TextView tvProductName,
      @NonNull TextView tvProductNum, @NonNull TextView tvSendNum) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvBarcode = tvBarcode;
    this.tvDiscountInfo = tvDiscountInfo;
    this.tvLeaveNum = tvLeaveNum;
    this.tvPrice = tvPrice;
    this.tvPriceSubtotal = tvPriceSubtotal;
    this.tvProductName = tvProductName;
    this.tvProductNum = tvProductNum;
    this.tvSendNum = tvSendNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root carries no parent layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is needed whenever attachToParent is true, because the root is attached by a
   * separate addView call after inflation.
   */
  @NonNull
  public static ItemSendProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_product_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendProductInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a null result leaves it naming the view that failed. Checks
    // run in the listed order: if tv_barcode and tv_sendNum are both absent, the error names
    // tv_barcode.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_discount_info;
      TextView tvDiscountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountInfo == null) {
        break missingId;
      }

      id = R.id.tv_leaveNum;
      TextView tvLeaveNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaveNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_priceSubtotal;
      TextView tvPriceSubtotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSubtotal == null) {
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

      id = R.id.tv_sendNum;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      // The root cast happens only here, after all lookups, so a non-LinearLayout root throws
      // ClassCastException rather than the missing-view exception.
      return new ItemSendProductInfoBinding((LinearLayout) rootView, ivStore, tvBarcode,
          tvDiscountInfo, tvLeaveNum, tvPrice, tvPriceSubtotal, tvProductName, tvProductNum,
          tvSendNum);
    }
    // Turns the numeric id into its package:type/entry name, for example
    // com.example.xylogistics:id/tv_leaveNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
