/*
 * Gives typed access to the single TextView in the item_back_order_detail_product_item_num layout.
 * Callers can inflate the layout or bind a view that was already inflated; both paths end in bind,
 * which finds the view once and stores it in a final field.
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

public final class ItemBackOrderDetailProductItemNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUomChange;

  private ItemBackOrderDetailProductItemNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvUomChange) {
    this.rootView = rootView;
    this.tvUomChange = tvUomChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackOrderDetailProductItemNumBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root comes back detached and has no layout params derived from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackOrderDetailProductItemNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so bind always receives the layout's own root and
    // never the parent. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_back_order_detail_product_item_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackOrderDetailProductItemNumBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, the block exits only when tv_uomChange is not found under
    // rootView; id still holds that id for the message.
    missingId: {
      id = R.id.tv_uomChange;
      TextView tvUomChange = ViewBindings.findChildViewById(rootView, id);
      if (tvUomChange == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound view is not a LinearLayout.
      return new ItemBackOrderDetailProductItemNumBinding((LinearLayout) rootView, tvUomChange);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
