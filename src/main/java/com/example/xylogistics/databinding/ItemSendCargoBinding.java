/*
 * Wraps one inflated item_send_cargo row, a LinearLayout root holding a store image and seven text
 * views, so callers reach each child through a typed final field instead of repeated lookups. Both
 * inflate overloads end in bind, which finds every child by id and either passes them all to the
 * private constructor or throws a NullPointerException naming the first id it could not find. Once
 * built, an instance never changes, and getRoot returns the same view that bind was given.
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

public final class ItemSendCargoBinding implements ViewBinding {
  /**
   * Filled by casting the view handed to bind, so a root that is not a LinearLayout fails with
   * ClassCastException, and only after all eight child lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvOrderFrom;

  @NonNull
  public final TextView tvSaleNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Only bind calls this, and only once every lookup has returned a view, so no field can end up
   * null.
   */
  private ItemSendCargoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvCreateDate, @NonNull TextView tvOrder,
      @NonNull TextView tvOrderFrom, @NonNull TextView tvSaleNum, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCreateDate = tvCreateDate;
    this.tvOrder = tvOrder;
    this.tvOrderFrom = tvOrderFrom;
    this.tvSaleNum = tvSaleNum;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater only so its layout parameters shape the root; the root is
   * added to it by addView, and only when attachToParent is true, in which case parent must not be
   * null or addView throws.
   */
  @NonNull
  public static ItemSendCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_cargo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendCargoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null the break
    // leaves id naming exactly that view. Lookups run in the listed order: with both tv_status and
    // tv_store_name absent, the error names tv_status.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_amountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_order_from;
      TextView tvOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFrom == null) {
        break missingId;
      }

      id = R.id.tv_sale_num;
      TextView tvSaleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleNum == null) {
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

      return new ItemSendCargoBinding((LinearLayout) rootView, ivStore, tvAmountTotal, tvCreateDate,
          tvOrder, tvOrderFrom, tvSaleNum, tvStatus, tvStoreName);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.example.xylogistics:id/iv_store when the very first lookup failed, which is appended to
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
