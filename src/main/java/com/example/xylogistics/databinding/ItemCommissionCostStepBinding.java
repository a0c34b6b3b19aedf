/*
 * Holds typed references to the three text views of one cost-step row, whose root must be a
 * LinearLayout. Both inflate overloads build the view tree and hand its root to bind. bind finds
 * each child by id in a fixed order and either builds the binding or throws, naming the first id
 * it could not find. Instances come only from bind, and every field is set once in the private
 * constructor.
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

public final class ItemCommissionCostStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private ItemCommissionCostStepBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCost,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.tvCost = tvCost;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommissionCostStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent to take layout params from, so
    // the row keeps none until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionCostStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params are resolved from it, but attach is always false here;
    // the addView below then attaches the row exactly once.
    View root = inflater.inflate(R.layout.item_commission_cost_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionCostStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // If tv_cost is found but tv_end is not, id still holds R.id.tv_end when the block is left,
      // so the message names tv_end rather than a view that was found.
      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      return new ItemCommissionCostStepBinding((LinearLayout) rootView, tvCost, tvEnd, tvStart);
    }
    // Reached only through a break, with id set to the lookup that failed. getResourceName turns
    // it into a name ending in id/tv_end or similar for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
