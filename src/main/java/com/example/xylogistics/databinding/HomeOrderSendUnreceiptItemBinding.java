/*
 * Holds typed references to the views of one list item layout with a LinearLayout root and three
 * TextViews. Callers get an instance from inflate, which builds the tree and calls bind, or from
 * bind on a tree they already have; bind checks the children in order and throws on the first one
 * absent. The root is also exposed as homeItem.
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

public final class HomeOrderSendUnreceiptItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSupplierName;

  private HomeOrderSendUnreceiptItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull TextView tvOrderNum,
      @NonNull TextView tvProductNum, @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.tvOrderNum = tvOrderNum;
    this.tvProductNum = tvProductNum;
    this.tvSupplierName = tvSupplierName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOrderSendUnreceiptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderSendUnreceiptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never lets the inflater attach; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.home_order_send_unreceipt_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderSendUnreceiptItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The root itself is used as homeItem instead of being searched for, so homeItem and getRoot
      // return the same view.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      return new HomeOrderSendUnreceiptItemBinding((LinearLayout) rootView, homeItem, tvOrderNum,
          tvProductNum, tvSupplierName);
    }
    // Only reached by a break, with id set to the first missing view, e.g. R.id.tv_product_num
    // when that TextView is absent though tv_order_num exists.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
