/*
 * Wraps the item_product_template layout, whose LinearLayout root holds one product ImageView and
 * six TextViews, in an object with one field per view. inflate creates the hierarchy from the
 * layout resource and hands the root to bind. bind resolves each child by ID in declaration order
 * and builds the binding only when all seven are present. The fields are final and set once in the
 * private constructor, so a binding always reflects the views found at bind time.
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

public final class ItemProductTemplateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final TextView tvKind;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so every instance comes from bind and every argument has already passed its null
   * check there.
   */
  private ItemProductTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivProduct,
      @NonNull TextView tvKind, @NonNull TextView tvModel, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductName, @NonNull TextView tvStandard, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivProduct = ivProduct;
    this.tvKind = tvKind;
    this.tvModel = tvModel;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvStandard = tvStandard;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; attaching, when requested, is a separate addView on
    // the caller's parent.
    View root = inflater.inflate(R.layout.item_product_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductTemplateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run in the order iv_product, tv_kind, tv_model, tv_product_barcode,
    // tv_product_name, tv_standard, tv_unit; if the first five succeed and tv_standard fails, id
    // equals R.id.tv_standard when the block is left, and tv_unit is never looked up.
    missingId: {
      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.tv_kind;
      TextView tvKind = ViewBindings.findChildViewById(rootView, id);
      if (tvKind == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = ViewBindings.findChildViewById(rootView, id);
      if (tvModel == null) {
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

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      return new ItemProductTemplateBinding((LinearLayout) rootView, ivProduct, tvKind, tvModel,
          tvProductBarcode, tvProductName, tvStandard, tvUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
