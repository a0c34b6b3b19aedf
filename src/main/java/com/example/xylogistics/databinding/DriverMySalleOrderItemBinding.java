/*
 * Inflates driver_my_salle_order_item, whose root is a FrameLayout, and binds its home_item
 * container and eight TextViews. bind looks up all nine children in order and throws with the
 * resource name of the first absent one, so every field of a returned binding is set. Unlike the
 * discount item bindings in this package, homeItem here is found by id below the root, so it is a
 * different object from getRoot().
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DriverMySalleOrderItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvProductVolume;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvSendNum;

  @NonNull
  public final TextView tvShopCarNumber;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvSuplierName;

  private DriverMySalleOrderItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull TextView tvCreateTime,
      @NonNull TextView tvPayStatus, @NonNull TextView tvProductVolume,
      @NonNull TextView tvSaleNum, @NonNull TextView tvSendNum,
      @NonNull TextView tvShopCarNumber, @NonNull TextView tvShopName,
      @NonNull TextView tvSuplierName) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.tvCreateTime = tvCreateTime;
    this.tvPayStatus = tvPayStatus;
    this.tvProductVolume = tvProductVolume;
    this.tvSaleNum = tvSaleNum;
    this.tvSendNum = tvSendNum;
    this.tvShopCarNumber = tvShopCarNumber;
    this.tvShopName = tvShopName;
    this.tvSuplierName = tvSuplierName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverMySalleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the result is unattached and the layout
    // parameters on its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverMySalleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the returned view is this layout's
    // FrameLayout; with attachToRoot true it would return parent instead, and the cast in bind
    // would be applied to the wrong view.
    View root = inflater.inflate(R.layout.driver_my_salle_order_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null despite its @Nullable
      // annotation, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverMySalleOrderItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required child view is missing.
    int id;
    missingId: {
      // The first missing id ends the search; with home_item absent, none of the TextViews is
      // checked and the message names home_item.
      id = R.id.home_item;
      LinearLayout homeItem = ViewBindings.findChildViewById(rootView, id);
      if (homeItem == null) {
        break missingId;
      }

      // The R field names must match the ids in the layout exactly, including mixed styles such as
      // tv_createTime beside tv_pay_status, so renaming an id on one side breaks compilation here.
      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_productVolume;
      TextView tvProductVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvProductVolume == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
        break missingId;
      }

      id = R.id.tv_send_num;
      TextView tvSendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSendNum == null) {
        break missingId;
      }

      id = R.id.tv_shop_car_number;
      TextView tvShopCarNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCarNumber == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_suplierName;
      TextView tvSuplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSuplierName == null) {
        break missingId;
      }

      // The root's type is checked only by this cast, so a different root element throws
      // ClassCastException after all nine lookups have succeeded.
      return new DriverMySalleOrderItemBinding((FrameLayout) rootView, homeItem, tvCreateTime,
          tvPayStatus, tvProductVolume, tvSaleNum, tvSendNum, tvShopCarNumber, tvShopName,
          tvSuplierName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // that want to handle a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
