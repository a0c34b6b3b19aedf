/*
 * Gives typed access to the twelve child views of the item_product_unit layout: seven EditTexts, a
 * scan ImageView and four TextViews under a LinearLayout root. Every instance is built through
 * bind, either directly on an existing root or after one of the inflate overloads creates it from
 * the layout resource. bind checks each child in sequence and throws on the first one it cannot
 * find, so a partly filled binding cannot be returned. The binding only holds references; reading
 * or writing the views' contents is up to callers.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemProductUnitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and non-null once the constructor returns, so callers can use
   * them without null checks.
   */
  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etLsj;

  @NonNull
  public final EditText etRetailPrice;

  @NonNull
  public final EditText etSale;

  @NonNull
  public final EditText etVolume;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnitExchangeable;

  @NonNull
  public final TextView tvVolumeRedPoint;

  @NonNull
  public final TextView tvWeightRedPoint;

  /**
   * The parameter order must match the argument order of the single call in bind; swapping two
   * EditText arguments would still compile but bind the wrong views.
   */
  private ItemProductUnitBinding(@NonNull LinearLayout rootView, @NonNull EditText etBarCode,
      @NonNull EditText etCost, @NonNull EditText etLsj, @NonNull EditText etRetailPrice,
      @NonNull EditText etSale, @NonNull EditText etVolume, @NonNull EditText etWeight,
      @NonNull ImageView ivScan, @NonNull TextView tvTitle, @NonNull TextView tvUnitExchangeable,
      @NonNull TextView tvVolumeRedPoint, @NonNull TextView tvWeightRedPoint) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etCost = etCost;
    this.etLsj = etLsj;
    this.etRetailPrice = etRetailPrice;
    this.etSale = etSale;
    this.etVolume = etVolume;
    this.etWeight = etWeight;
    this.ivScan = ivScan;
    this.tvTitle = tvTitle;
    this.tvUnitExchangeable = tvUnitExchangeable;
    this.tvVolumeRedPoint = tvVolumeRedPoint;
    this.tvWeightRedPoint = tvWeightRedPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductUnitBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach, so the returned root has no parent and
    // can be added anywhere later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductUnitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the item root; with true, LayoutInflater returns the
    // parent instead, which bind could not cast to this layout's root.
    View root = inflater.inflate(R.layout.item_product_unit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductUnitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Twelve lookups in sequence; a failure at any step skips the rest, so a missing et_volume
    // leaves etWeight through tvWeightRedPoint unsearched and the message names et_volume.
    missingId: {
      id = R.id.et_barCode;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.et_cost;
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_lsj;
      EditText etLsj = ViewBindings.findChildViewById(rootView, id);
      if (etLsj == null) {
        break missingId;
      }

      id = R.id.et_retailPrice;
      EditText etRetailPrice = ViewBindings.findChildViewById(rootView, id);
      if (etRetailPrice == null) {
        break missingId;
      }

      id = R.id.et_sale;
      EditText etSale = ViewBindings.findChildViewById(rootView, id);
      if (etSale == null) {
        break missingId;
      }

      id = R.id.et_volume;
      EditText etVolume = ViewBindings.findChildViewById(rootView, id);
      if (etVolume == null) {
        break missingId;
      }

      id = R.id.et_weight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit_exchangeable;
      TextView tvUnitExchangeable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitExchangeable == null) {
        break missingId;
      }

      id = R.id.tv_volume_red_point;
      TextView tvVolumeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvVolumeRedPoint == null) {
        break missingId;
      }

      id = R.id.tv_weight_red_point;
      TextView tvWeightRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvWeightRedPoint == null) {
        break missingId;
      }

      return new ItemProductUnitBinding((LinearLayout) rootView, etBarCode, etCost, etLsj,
          etRetailPrice, etSale, etVolume, etWeight, ivScan, tvTitle, tvUnitExchangeable,
          tvVolumeRedPoint, tvWeightRedPoint);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
