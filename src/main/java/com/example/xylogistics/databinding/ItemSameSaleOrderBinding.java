/*
 * Binds the item_same_sale_order layout, a row of two text views for a number and an order number.
 * inflate builds the tree and passes its root to bind. bind looks up both views by id, returns the
 * binding when both exist, and otherwise throws naming the first missing id. The root must be a
 * LinearLayout.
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

public final class ItemSameSaleOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOrderNo;

  private ItemSameSaleOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNumber,
      @NonNull TextView tvOrderNo) {
    this.rootView = rootView;
    this.tvNumber = tvNumber;
    this.tvOrderNo = tvOrderNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSameSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a view with no parent; layout parameters from a container are not applied and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSameSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is forced false so the parent only shapes layout parameters; a requested
    // attach needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_same_sale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSameSaleOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a layout with a different top-level class
      // fails here with ClassCastException.
      return new ItemSameSaleOrderBinding((LinearLayout) rootView, tvNumber, tvOrderNo);
    }
    // If tv_number is absent, tv_orderNo is never checked, and the message names tv_number alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
