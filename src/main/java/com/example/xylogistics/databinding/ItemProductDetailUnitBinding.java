/*
 * Binds the item_product_detail_unit layout, a LinearLayout with ten TextViews, to one object
 * whose final fields name those views. inflate creates the layout and delegates to bind. bind
 * searches for each id in turn and either returns the complete binding or throws a
 * NullPointerException carrying the name of the first missing id. Callers read and set the views
 * through the public fields and get the top view from getRoot.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemProductDetailUnitBinding implements ViewBinding {
  /**
   * This is the top view of the layout. It is returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvOnSale;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRetailPrice;

  @NonNull
  public final TextView tvSellPrice;

  @NonNull
  public final TextView tvStandardPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitName;

  @NonNull
  public final TextView tvVolume;

  @NonNull
  public final TextView tvWeight;

  /**
   * This constructor is private, so instances only come from bind, which has already rejected null
   * for each view.
   */
  private ItemProductDetailUnitBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBarcode, @NonNull TextView tvOnSale, @NonNull TextView tvPrice,
      @NonNull TextView tvRetailPrice, @NonNull TextView tvSellPrice,
      @NonNull TextView tvStandardPrice, @NonNull TextView tvUnit, @NonNull TextView tvUnitName,
      @NonNull TextView tvVolume, @NonNull TextView tvWeight) {
    this.rootView = rootView;
    this.tvBarcode = tvBarcode;
    this.tvOnSale = tvOnSale;
    this.tvPrice = tvPrice;
    this.tvRetailPrice = tvRetailPrice;
    this.tvSellPrice = tvSellPrice;
    this.tvStandardPrice = tvStandardPrice;
    this.tvUnit = tvUnit;
    this.tvUnitName = tvUnitName;
    this.tvVolume = tvVolume;
    this.tvWeight = tvWeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductDetailUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for inflating with no parent and no attachment. The resulting view carries
    // no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductDetailUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false keeps the parent's params while leaving
    // attachment to the explicit addView below. That call needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_product_detail_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both the attached and detached paths end here, so the lookups and failure message are the
    // same either way.
    return bind(root);
  }

  @NonNull
  public static ItemProductDetailUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label turns each failed lookup into a jump past the return, straight to the throw.
    // Because id is written before each search, it always holds the last id tried. For example, if
    // tv_standardPrice is missing, the first five lookups succeed and the sixth sets id to
    // R.id.tv_standardPrice before breaking.
    missingId: {
      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_onSale;
      TextView tvOnSale = ViewBindings.findChildViewById(rootView, id);
      if (tvOnSale == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_retailPrice;
      TextView tvRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRetailPrice == null) {
        break missingId;
      }

      id = R.id.tv_sellPrice;
      TextView tvSellPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSellPrice == null) {
        break missingId;
      }

      id = R.id.tv_standardPrice;
      TextView tvStandardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStandardPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      id = R.id.tv_volume;
      TextView tvVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvVolume == null) {
        break missingId;
      }

      id = R.id.tv_weight;
      TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvWeight == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all ten lookups pass. A root of another type
      // throws ClassCastException here rather than the missing-view error.
      return new ItemProductDetailUnitBinding((LinearLayout) rootView, tvBarcode, tvOnSale, tvPrice,
          tvRetailPrice, tvSellPrice, tvStandardPrice, tvUnit, tvUnitName, tvVolume, tvWeight);
    }
    // getResourceName maps the int id back to a "package:id/entry" string such as
    // "package:id/tv_weight", so the message identifies the view by its layout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
