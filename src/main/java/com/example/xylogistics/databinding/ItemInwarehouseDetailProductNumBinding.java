/*
 * Binds the item_inwarehouse_detail_product_num row, whose LinearLayout root holds a single text
 * view. Both inflate overloads route through bind, which returns the holder or throws if
 * tv_order_num is absent.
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

public final class ItemInwarehouseDetailProductNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderNum;

  private ItemInwarehouseDetailProductNumBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderNum) {
    this.rootView = rootView;
    this.tvOrderNum = tvOrderNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInwarehouseDetailProductNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInwarehouseDetailProductNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row itself with parent-suited LayoutParams. addView follows
    // only on request, and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_inwarehouse_detail_product_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInwarehouseDetailProductNumBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named.
    int id;
    // With a single lookup, the only way to reach the throw is a missing tv_order_num, so the
    // message always names that id.
    missingId: {
      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException otherwise.
      return new ItemInwarehouseDetailProductNumBinding((LinearLayout) rootView, tvOrderNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
