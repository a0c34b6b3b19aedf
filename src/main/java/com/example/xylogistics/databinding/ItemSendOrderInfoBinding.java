/*
 * Binds item_send_order_info, a LinearLayout row with three text views for a date, an order number
 * and a state. inflate creates the row and calls bind, which finds the three views by id. bind
 * then either constructs the immutable binding or throws a NullPointerException naming the first
 * id it could not find.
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

public final class ItemSendOrderInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvState;

  private ItemSendOrderInfoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvOrderNo, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvOrderNo = tvOrderNo;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSendOrderInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since the root is attached by a separate
   * addView call after inflation.
   */
  @NonNull
  public static ItemSendOrderInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_send_order_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSendOrderInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run tv_date, tv_orderNo, tv_state; if only tv_state is missing, two lookups succeed
    // first and the break leaves id holding tv_state for the message.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast here, so a root of another type fails with ClassCastException only after
      // all three children were found.
      return new ItemSendOrderInfoBinding((LinearLayout) rootView, tvDate, tvOrderNo, tvState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
