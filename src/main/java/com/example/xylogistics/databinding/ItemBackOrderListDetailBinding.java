/*
 * Binds the date, quantity and product-name TextViews of the item_back_order_list_detail layout,
 * resolving each one once so callers can read them from final fields. Inflating and binding share
 * one path: inflate produces the root and passes it to bind, which either returns a complete
 * binding or throws, naming the first view it could not find.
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

public final class ItemBackOrderListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private; instances exist only after bind has confirmed that all three views are present.
   */
  private ItemBackOrderListDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDate,
      @NonNull TextView tvNum, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvNum = tvNum;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBackOrderListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is created detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBackOrderListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params while attachToRoot is false; it is
    // attached below when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_back_order_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBackOrderListDetailBinding bind(@NonNull View rootView) {
    int id;
    // The block exits at the first null. If both tv_num and tv_product_name are missing, only
    // tv_num is reported.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type throws ClassCastException.
      return new ItemBackOrderListDetailBinding((LinearLayout) rootView, tvDate, tvNum,
          tvProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
