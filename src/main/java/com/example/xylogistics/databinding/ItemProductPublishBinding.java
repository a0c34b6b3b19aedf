/*
 * Binds the item_product_publish layout to an object with final fields for two ImageViews, a
 * nested LinearLayout and six TextViews; its top view is itself a LinearLayout. inflate creates
 * the layout and passes it to bind. bind looks up the nine child ids in sequence, returns the
 * binding only when all are present, and otherwise throws naming the first one missing.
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

public final class ItemProductPublishBinding implements ViewBinding {
  /**
   * This top view is returned by getRoot and is a different object from llSelect.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivStore;

  /**
   * llSelect is a LinearLayout nested inside the root and found by its own id. It is not the root
   * itself.
   */
  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvSaleQty;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * This constructor is private so that every instance comes from bind, with all nine child views
   * already verified.
   */
  private ItemProductPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull ImageView ivStore, @NonNull LinearLayout llSelect, @NonNull TextView tvCategory,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvSaleQty,
      @NonNull TextView tvStandard, @NonNull TextView tvStatus, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.ivStore = ivStore;
    this.llSelect = llSelect;
    this.tvCategory = tvCategory;
    this.tvProductBarcode = tvProductBarcode;
    this.tvSaleQty = tvSaleQty;
    this.tvStandard = tvStandard;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the view gets no parent layout params and is not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout params come from parent while attaching stays
    // optional. A true attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_product_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it identifies the view that could not be
    // found. For example, if ll_select is absent, the two ImageView lookups succeed and the third
    // breaks with id equal to R.id.ll_select.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_saleQty;
      TextView tvSaleQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleQty == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after all nine lookups have passed.
      return new ItemProductPublishBinding((LinearLayout) rootView, ivSelect, ivStore, llSelect,
          tvCategory, tvProductBarcode, tvSaleQty, tvStandard, tvStatus, tvStoreName);
    }
    // getResourceName supplies the "package:id/name" text used in the exception. For example, a
    // missing tv_saleQty is reported by that name, not by its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
