/*
 * Binds the sale-plan detail row: a LinearLayout root with a ProgressBar and four text views, each
 * found by ID. inflate builds the tree from R.layout.item_sale_plan_detail and passes it to bind.
 * bind checks the five views in a fixed order and constructs the object only when all are present;
 * the first missing one stops the lookups and triggers an exception that names its ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemSalePlanDetailBinding implements ViewBinding {
  /**
   * Root view as passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar pbDebtOne;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStartDate;

  private ItemSalePlanDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar pbDebtOne, @NonNull TextView tvEndDate, @NonNull TextView tvName,
      @NonNull TextView tvProgress, @NonNull TextView tvStartDate) {
    this.rootView = rootView;
    this.pbDebtOne = pbDebtOne;
    this.tvEndDate = tvEndDate;
    this.tvName = tvName;
    this.tvProgress = tvProgress;
    this.tvStartDate = tvStartDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the row root; any parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.item_sale_plan_detail, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalePlanDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is updated before each lookup, so a break leaves it naming the view that was missing. For
    // example, if pb_debt_one and tv_endDate are found but tv_name is not, the error names
    // tv_name.
    missingId: {
      id = R.id.pb_debt_one;
      // Null when no descendant has this ID. A view with this ID that is not a ProgressBar throws
      // ClassCastException instead.
      ProgressBar pbDebtOne = ViewBindings.findChildViewById(rootView, id);
      if (pbDebtOne == null) {
        break missingId;
      }

      id = R.id.tv_endDate;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_startDate;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemSalePlanDetailBinding((LinearLayout) rootView, pbDebtOne, tvEndDate, tvName,
          tvProgress, tvStartDate);
    }
    // Converts the missing ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
