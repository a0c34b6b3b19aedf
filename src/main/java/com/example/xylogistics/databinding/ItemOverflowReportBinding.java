/*
 * Inflates or wraps the item_overflow_report layout and exposes its LinearLayout root plus seven
 * text views as final fields. Both inflate overloads funnel into bind. bind alone calls the
 * private constructor, so a built instance always has all seven children set. bind checks the IDs
 * in declaration order and throws on the first missing one.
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

public final class ItemOverflowReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Stores the references as given; they are non-null only because bind found each one before
   * calling here.
   */
  private ItemOverflowReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvMoney, @NonNull TextView tvOrder,
      @NonNull TextView tvPerson, @NonNull TextView tvTime, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvMoney = tvMoney;
    this.tvOrder = tvOrder;
    this.tvPerson = tvPerson;
    this.tvTime = tvTime;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static ItemOverflowReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOverflowReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the new layout rather than the parent; the parent,
    // when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_overflow_report, parent, false);
    // attachToParent set to true with a null parent fails at addView, so a caller that attaches
    // must pass a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOverflowReportBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before every lookup, so after a break out of this block it still names the
    // child that was not found.
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; if it is not, a ClassCastException
      // is thrown even though all seven lookups succeeded.
      return new ItemOverflowReportBinding((LinearLayout) rootView, tvAddress, tvDate, tvMoney,
          tvOrder, tvPerson, tvTime, tvWarehouse);
    }
    // For instance, a layout lacking tv_person breaks out with id set to R.id.tv_person. tv_time
    // and tv_warehouse are never looked up, and the exception text holds tv_person's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
