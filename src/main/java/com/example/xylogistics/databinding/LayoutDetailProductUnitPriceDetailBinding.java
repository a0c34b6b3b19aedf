/*
 * Binds the layout_detail_product_unit_price_detail views: three TextViews, tvPrice, tvUnit and
 * tvUnitStatus, beneath a LinearLayout root. inflate turns the layout resource into views and
 * calls bind. bind resolves the children one by one and returns a holder whose fields are all
 * non-null, or throws when any child is absent.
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

public final class LayoutDetailProductUnitPriceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitStatus;

  private LayoutDetailProductUnitPriceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPrice, @NonNull TextView tvUnit, @NonNull TextView tvUnitStatus) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
    this.tvUnit = tvUnit;
    this.tvUnitStatus = tvUnitStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailProductUnitPriceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailProductUnitPriceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToParent false so it returns the layout's own root rather than the
    // parent; that root is what bind must receive.
    View root = inflater.inflate(R.layout.layout_detail_product_unit_price_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailProductUnitPriceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order tv_price, tv_unit, tv_unit_status; if two are missing, only the
    // first in this order is reported because the block exits at the first null.
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_status;
      TextView tvUnitStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitStatus == null) {
        break missingId;
      }

      return new LayoutDetailProductUnitPriceDetailBinding((LinearLayout) rootView, tvPrice, tvUnit,
          tvUnitStatus);
    }
    // getResourceName turns the int id back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
