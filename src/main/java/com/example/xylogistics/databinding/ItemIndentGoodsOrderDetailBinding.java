/*
 * Wraps the item_indent_goods_order_detail row, which shows four text views on a LinearLayout
 * root. A caller either inflates a new row or binds an existing one. Both paths end in bind, which
 * checks the children in order and fails fast on the first absent id.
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

public final class ItemIndentGoodsOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStatus;

  private ItemIndentGoodsOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvDate, @NonNull TextView tvOrderNum,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndentGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the row, not parent, because attachToRoot is false; parent only shapes
    // the row's LayoutParams. Setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_indent_goods_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndentGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // Lookups go tv_cancel, tv_date, tv_order_num, tv_status. A break on any of them leaves id at
    // that view's id and jumps straight to the throw below.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Only reached when all four lookups returned views, so every field of the new holder is
      // non-null. The root cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemIndentGoodsOrderDetailBinding((LinearLayout) rootView, tvCancel, tvDate,
          tvOrderNum, tvStatus);
    }
    // For example, a missing tv_date produces a message ending in id/tv_date, because id was set
    // to R.id.tv_date just before that break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
