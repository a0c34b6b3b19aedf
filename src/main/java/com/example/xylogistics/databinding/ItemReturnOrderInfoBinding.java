/*
 * Binds the return-order summary row layout: the LinearLayout root plus nine child views, one
 * image and eight text fields, each found by ID. inflate builds the tree from
 * R.layout.item_return_order_info and passes it to bind. bind returns a populated instance only
 * when every lookup succeeds, and throws with the first missing ID otherwise.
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

public final class ItemReturnOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvOrderFrom;

  @NonNull
  public final TextView tvOrderKind;

  @NonNull
  public final TextView tvOrderKindTip;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Reachable only from bind, after each view has been found.
   */
  private ItemReturnOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
      @NonNull TextView tvCreateDate, @NonNull TextView tvOrderFrom, @NonNull TextView tvOrderKind,
      @NonNull TextView tvOrderKindTip, @NonNull TextView tvOrderNo, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName, @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.tvCreateDate = tvCreateDate;
    this.tvOrderFrom = tvOrderFrom;
    this.tvOrderKind = tvOrderKind;
    this.tvOrderKindTip = tvOrderKindTip;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReturnOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the row's own root; the optional parent
    // only provides layout params.
    View root = inflater.inflate(R.layout.item_return_order_info, parent, false);
    // Attaching by hand requires a non-null parent, and a null parent here throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup exits through this label to the single error path below, and id still
    // holds the ID that was not found.
    missingId: {
      id = R.id.iv_store;
      // Returns null when no descendant of the root carries the ID. A match of the wrong type
      // fails with ClassCastException.
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_order_from;
      TextView tvOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFrom == null) {
        break missingId;
      }

      id = R.id.tv_orderKind;
      TextView tvOrderKind = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderKind == null) {
        break missingId;
      }

      id = R.id.tv_orderKindTip;
      TextView tvOrderKindTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderKindTip == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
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

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Unlike the bindings that start with a homeItem cast, the root is cast only here, so a
      // non-LinearLayout root fails with ClassCastException only after all nine lookups have
      // succeeded.
      return new ItemReturnOrderInfoBinding((LinearLayout) rootView, ivStore, tvCreateDate,
          tvOrderFrom, tvOrderKind, tvOrderKindTip, tvOrderNo, tvStatus, tvStoreName, tvTotalMoney);
    }
    // The resource name of the ID that was not found is placed in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
