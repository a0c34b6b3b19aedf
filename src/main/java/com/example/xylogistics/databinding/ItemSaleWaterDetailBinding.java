/*
 * Binds the item_sale_water_detail layout. inflate builds the tree and hands its root to bind,
 * which fetches three TextViews by id in a fixed order. bind then wraps them together with the
 * root, or throws naming the first id it did not find. The root is cast to LinearLayout, so the
 * layout's top element must be one.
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

public final class ItemSaleWaterDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvChangeQty;

  @NonNull
  public final TextView tvPlace;

  private ItemSaleWaterDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvArea,
      @NonNull TextView tvChangeQty, @NonNull TextView tvPlace) {
    this.rootView = rootView;
    this.tvArea = tvArea;
    this.tvChangeQty = tvChangeQty;
    this.tvPlace = tvPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the parent only supplies layout parameters; the view is added
    // below only when the caller asks.
    View root = inflater.inflate(R.layout.item_sale_water_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleWaterDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break skips the return and falls through to the error path, with id still set to the
    // lookup that failed.
    missingId: {
      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_changeQty;
      TextView tvChangeQty = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeQty == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      return new ItemSaleWaterDetailBinding((LinearLayout) rootView, tvArea, tvChangeQty, tvPlace);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
