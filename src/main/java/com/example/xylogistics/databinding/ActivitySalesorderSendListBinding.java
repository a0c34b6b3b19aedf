/*
 * Binds the views of the activity_salesorder_send_list layout to typed fields, so callers need no
 * per-view lookups. Either inflate creates the layout and hands its root to bind, or a caller
 * passes an already-inflated root to bind directly. bind looks up fourteen child IDs in a fixed
 * order and calls the private constructor only when every one is found, so a returned object has
 * all fields set. Fields are final and assigned once, and getRoot returns the same root view that
 * bind received.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivitySalesorderSendListBinding implements ViewBinding {
  /**
   * Held privately and exposed through getRoot; it is typed LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llBottomSure;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llMapNav;

  @NonNull
  public final LinearLayout llRefresh;

  @NonNull
  public final ExpandableListView orderList;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCurrentStatus;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvDistrMilea;

  @NonNull
  public final TextView tvDriverNum;

  @NonNull
  public final TextView tvMapNav;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so bind is the only way to get an instance; it runs only after all fourteen lookups
   * have returned non-null views.
   */
  private ActivitySalesorderSendListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivRefresh, @NonNull LinearLayout llBottomSure,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llMapNav,
      @NonNull LinearLayout llRefresh, @NonNull ExpandableListView orderList,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCurrentStatus, @NonNull TextView tvDistance,
      @NonNull TextView tvDistrMilea, @NonNull TextView tvDriverNum, @NonNull TextView tvMapNav,
      @NonNull TextView tvStoreName, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llBottomSure = llBottomSure;
    this.llCallPhone = llCallPhone;
    this.llMapNav = llMapNav;
    this.llRefresh = llRefresh;
    this.orderList = orderList;
    this.tvCallPhone = tvCallPhone;
    this.tvCurrentStatus = tvCurrentStatus;
    this.tvDistance = tvDistance;
    this.tvDistrMilea = tvDistrMilea;
    this.tvDriverNum = tvDriverNum;
    this.tvMapNav = tvMapNav;
    this.tvStoreName = tvStoreName;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalesorderSendListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached to a container nor given layout
    // parameters from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesorderSendListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, so parent only supplies layout
    // parameters and the attach happens below. The returned View is then the layout's own root
    // rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_salesorder_send_list, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesorderSendListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this labeled block to the error path with id still set to
    // the ID that failed. The return at the block's end is reached only when every view was found.
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ll_bottom_sure;
      LinearLayout llBottomSure = ViewBindings.findChildViewById(rootView, id);
      if (llBottomSure == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_map_nav;
      LinearLayout llMapNav = ViewBindings.findChildViewById(rootView, id);
      if (llMapNav == null) {
        break missingId;
      }

      id = R.id.ll_refresh;
      LinearLayout llRefresh = ViewBindings.findChildViewById(rootView, id);
      if (llRefresh == null) {
        break missingId;
      }

      id = R.id.order_list;
      ExpandableListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_current_status;
      TextView tvCurrentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentStatus == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_distrMilea;
      TextView tvDistrMilea = ViewBindings.findChildViewById(rootView, id);
      if (tvDistrMilea == null) {
        break missingId;
      }

      id = R.id.tv_driver_num;
      TextView tvDriverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDriverNum == null) {
        break missingId;
      }

      id = R.id.tv_map_nav;
      TextView tvMapNav = ViewBindings.findChildViewById(rootView, id);
      if (tvMapNav == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, so bind must be
      // given the root of this layout and not some other view.
      return new ActivitySalesorderSendListBinding((LinearLayout) rootView, ivRefresh,
          llBottomSure, llCallPhone, llMapNav, llRefresh, orderList, tvCallPhone, tvCurrentStatus,
          tvDistance, tvDistrMilea, tvDriverNum, tvMapNav, tvStoreName, tvSure);
    }
    // Example: if iv_refresh and ll_bottom_sure are found but ll_call_phone is not, id equals
    // R.id.ll_call_phone here and the message ends with that resource's full name, ending in
    // id/ll_call_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
