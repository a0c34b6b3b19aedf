/*
 * Binds the order-type selection dialog layout, which needs just two TextViews (tv_city_order and
 * tv_common_order) under a LinearLayout root. Both inflating and binding an existing tree end in
 * bind, which checks each id and throws a NullPointerException naming the first one it cannot
 * find.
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

/**
 * A view binding class for the layout 'dialog_bottom_select_order_type.xml'.
 */
public final class DialogBottomSelectOrderTypeBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCityOrder;

  @NonNull
  public final TextView tvCommonOrder;

  private DialogBottomSelectOrderTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCityOrder, @NonNull TextView tvCommonOrder) {
    this.rootView = rootView;
    this.tvCityOrder = tvCityOrder;
    this.tvCommonOrder = tvCommonOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectOrderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.dialog_bottom_select_order_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectOrderTypeBinding bind(@NonNull View rootView) {
    int id;
    // With only two lookups, the error path can name just tv_city_order or tv_common_order,
    // checked in that order.
    missingId: {
      id = R.id.tv_city_order;
      TextView tvCityOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCityOrder == null) {
        break missingId;
      }

      id = R.id.tv_common_order;
      TextView tvCommonOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonOrder == null) {
        break missingId;
      }

      // Built only once both TextViews are non-null; a root that is not a LinearLayout fails at
      // this cast.
      return new DialogBottomSelectOrderTypeBinding((LinearLayout) rootView, tvCityOrder,
          tvCommonOrder);
    }
    // For example, if only tv_common_order is absent, id was reassigned to it before the failed
    // check, so the message names tv_common_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
