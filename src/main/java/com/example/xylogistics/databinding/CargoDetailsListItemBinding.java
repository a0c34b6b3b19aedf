/*
 * Binds one row of the cargo_details_list_item layout: a LinearLayout root with goods name, gg,
 * sl, xj, pay-status and refuse-quantity text views and an iv_sp image. Rows can be inflated with
 * either overload, which then calls bind, or bound from an existing view. bind finds seven
 * children by id. It uses the root itself as llGoodsContainer, so that field and getRoot return
 * the same object. A missing child causes a NullPointerException naming its id.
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

public final class CargoDetailsListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView ivSp;

  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvRefuseQty;

  @NonNull
  public final TextView xj;

  private CargoDetailsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gg,
      @NonNull TextView goodsName, @NonNull ImageView ivSp,
      @NonNull LinearLayout llGoodsContainer, @NonNull TextView sl, @NonNull TextView tvPayStatus,
      @NonNull TextView tvRefuseQty, @NonNull TextView xj) {
    this.rootView = rootView;
    this.gg = gg;
    this.goodsName = goodsName;
    this.ivSp = ivSp;
    this.llGoodsContainer = llGoodsContainer;
    this.sl = sl;
    this.tvPayStatus = tvPayStatus;
    this.tvRefuseQty = tvRefuseQty;
    this.xj = xj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CargoDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is created without container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CargoDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; the root is added to it below only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.cargo_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CargoDetailsListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Lookups follow the order gg, goods_name, iv_sp, sl, tv_pay_status, tv_refuseQty, xj, and the
    // first one missing ends the block.
    missingId: {
      id = R.id.gg;
      TextView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.iv_sp;
      ImageView ivSp = ViewBindings.findChildViewById(rootView, id);
      if (ivSp == null) {
        break missingId;
      }

      // No lookup is done for the container: it is the root cast to LinearLayout, and id is not
      // changed. If the root has another type, ClassCastException comes only after the first three
      // children were found.
      LinearLayout llGoodsContainer = (LinearLayout) rootView;

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_refuseQty;
      TextView tvRefuseQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseQty == null) {
        break missingId;
      }

      id = R.id.xj;
      TextView xj = ViewBindings.findChildViewById(rootView, id);
      if (xj == null) {
        break missingId;
      }

      // llGoodsContainer and the cast root are one object, so the holder stores the same
      // LinearLayout twice.
      return new CargoDetailsListItemBinding((LinearLayout) rootView, gg, goodsName, ivSp,
          llGoodsContainer, sl, tvPayStatus, tvRefuseQty, xj);
    }
    // Example: if every view up to tv_pay_status exists but tv_refuseQty does not, id is
    // R.id.tv_refuseQty, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
