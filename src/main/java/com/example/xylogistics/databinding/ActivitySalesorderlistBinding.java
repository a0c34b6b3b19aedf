/*
 * Binds the views of the activity_salesorderlist layout to typed fields. inflate creates the
 * layout from its resource and passes the root to bind. bind finds eleven children by ID in a
 * fixed order and constructs the binding only if all are present; otherwise it throws, naming the
 * first missing ID. The root must be a LinearLayout, and orderList here is a plain ListView.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivitySalesorderlistBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomSure;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llMapNav;

  @NonNull
  public final ListView orderList;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCurrentStatus;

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
   * Only bind calls this, after every lookup has succeeded, so each public field is non-null for
   * the lifetime of the object.
   */
  private ActivitySalesorderlistBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomSure, @NonNull LinearLayout llCallPhone,
      @NonNull LinearLayout llMapNav, @NonNull ListView orderList, @NonNull TextView tvCallPhone,
      @NonNull TextView tvCurrentStatus, @NonNull TextView tvDistrMilea,
      @NonNull TextView tvDriverNum, @NonNull TextView tvMapNav, @NonNull TextView tvStoreName,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.llBottomSure = llBottomSure;
    this.llCallPhone = llCallPhone;
    this.llMapNav = llMapNav;
    this.orderList = orderList;
    this.tvCallPhone = tvCallPhone;
    this.tvCurrentStatus = tvCurrentStatus;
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
  public static ActivitySalesorderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves placing getRoot to
    // the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalesorderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself, which bind
    // needs; attaching, if asked for, is done in the next step.
    View root = inflater.inflate(R.layout.activity_salesorderlist, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalesorderlistBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out of this block and skips the return, so control reaches the
    // error path with id naming the view that failed.
    missingId: {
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

      id = R.id.order_list;
      // findChildViewById returns the view cast to the type of the receiving variable, so a view
      // of another class under order_list fails with ClassCastException rather than coming back
      // null.
      ListView orderList = ViewBindings.findChildViewById(rootView, id);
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

      return new ActivitySalesorderlistBinding((LinearLayout) rootView, llBottomSure, llCallPhone,
          llMapNav, orderList, tvCallPhone, tvCurrentStatus, tvDistrMilea, tvDriverNum, tvMapNav,
          tvStoreName, tvSure);
    }
    // Lookups run in field order, so with ll_bottom_sure present and ll_call_phone absent the
    // exception names ll_call_phone, even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
