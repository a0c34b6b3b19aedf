/*
 * Gives typed access to the activity_finance layout, whose root is a ScrollView. Its fields are a
 * LinearLayout and five TextViews, found by bind in declaration order. The inflate overloads
 * create the tree and pass its root to bind, which returns a binding only when all six views
 * exist.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityFinanceBinding implements ViewBinding {
  /**
   * Typed as ScrollView, so getRoot returns a ScrollView and bind casts the given root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInCost;

  @NonNull
  public final TextView tvOutCost;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final TextView tvTrnCost;

  private ActivityFinanceBinding(@NonNull ScrollView rootView, @NonNull LinearLayout llDate,
      @NonNull TextView tvDate, @NonNull TextView tvInCost, @NonNull TextView tvOutCost,
      @NonNull TextView tvTotalPrice, @NonNull TextView tvTrnCost) {
    this.rootView = rootView;
    this.llDate = llDate;
    this.tvDate = tvDate;
    this.tvInCost = tvInCost;
    this.tvOutCost = tvOutCost;
    this.tvTotalPrice = tvTotalPrice;
    this.tvTrnCost = tvTrnCost;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Uses parent only for layout params. The inflater does not attach, so the layout root is
    // returned, and addView below attaches it if asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_finance, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFinanceBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks to the throw below while id still holds that lookup's ID. For
    // example, a layout lacking tv_outCost passes three lookups and fails on the fourth.
    missingId: {
      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_inCost;
      TextView tvInCost = ViewBindings.findChildViewById(rootView, id);
      if (tvInCost == null) {
        break missingId;
      }

      id = R.id.tv_outCost;
      TextView tvOutCost = ViewBindings.findChildViewById(rootView, id);
      if (tvOutCost == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.tv_trnCost;
      TextView tvTrnCost = ViewBindings.findChildViewById(rootView, id);
      if (tvTrnCost == null) {
        break missingId;
      }

      // Runs only when all six views were found. A root that is not a ScrollView fails the cast.
      return new ActivityFinanceBinding((ScrollView) rootView, llDate, tvDate, tvInCost, tvOutCost,
          tvTotalPrice, tvTrnCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
