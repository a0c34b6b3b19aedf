/*
 * Gives typed access to the root LinearLayout and the four TextViews of the
 * item_client_order_detail_report layout. Both inflate overloads build the view tree and hand it
 * to bind, which a caller can also use directly on a view it inflated itself. bind resolves each
 * child by ID and passes them to the private constructor, so an object exists only when all four
 * views were found. Otherwise bind throws a NullPointerException naming the absent ID.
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

public final class ItemClientOrderDetailReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrder;

  private ItemClientOrderDetailReportBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvCost, @NonNull TextView tvName,
      @NonNull TextView tvOrder) {
    this.rootView = rootView;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCost = tvCost;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClientOrderDetailReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClientOrderDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters and returns
    // the inflated root itself. With true it would return parent, and bind would then search the
    // wrong view.
    View root = inflater.inflate(R.layout.item_client_order_detail_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClientOrderDetailReportBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // view that was not found.
    missingId: {
      id = R.id.tv_amountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      return new ItemClientOrderDetailReportBinding((LinearLayout) rootView, tvAmountTotal, tvCost,
          tvName, tvOrder);
    }
    // Converts the number to a package:id/name string, so a layout lacking tv_cost yields a
    // message ending in id/tv_cost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
