/*
 * Binds the typed views of one inflated item layout, five TextViews found under a LinearLayout
 * root. inflate creates the tree detached, attaches it only when asked, then delegates to bind;
 * bind looks up the children in a fixed order and builds the object only once all five are found.
 * homeItem and the private root are the same view, since bind casts the root for homeItem.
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

public final class HomeOrderSendFinishItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvStatusTip;

  @NonNull
  public final TextView tvSupplierName;

  @NonNull
  public final TextView tvTotalPrice;

  private HomeOrderSendFinishItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull TextView tvOrderNum, @NonNull TextView tvPayStatus,
      @NonNull TextView tvStatusTip, @NonNull TextView tvSupplierName,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.tvOrderNum = tvOrderNum;
    this.tvPayStatus = tvPayStatus;
    this.tvStatusTip = tvStatusTip;
    this.tvSupplierName = tvSupplierName;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeOrderSendFinishItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller decides where the root is added later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeOrderSendFinishItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by hand below so the method still
    // returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.home_order_send_finish_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeOrderSendFinishItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root of another type fails with
      // ClassCastException before any missing child is reported.
      LinearLayout homeItem = (LinearLayout) rootView;

      // Lookup order decides which id is reported when several are missing: with tv_pay_status and
      // tv_total_price both absent, the break happens at tv_pay_status and only that name appears
      // in the message.
      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_status_tip;
      TextView tvStatusTip = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTip == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      return new HomeOrderSendFinishItemBinding((LinearLayout) rootView, homeItem, tvOrderNum,
          tvPayStatus, tvStatusTip, tvSupplierName, tvTotalPrice);
    }
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
