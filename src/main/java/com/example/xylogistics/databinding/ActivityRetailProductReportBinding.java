/*
 * Binds the views of the activity_retail_product_report layout to typed fields: an included layout
 * wrapped in its own LayoutEmptyv2Binding, a RecyclerView, a SmartRefreshLayout and one TextView.
 * Both inflate methods end in bind, which looks the four views up by id in field order. It builds
 * the object only when all four are present and otherwise throws a NullPointerException that names
 * the first missing id.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRetailProductReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a View: the view found under layout_empty is passed to
   * LayoutEmptyv2Binding.bind, and that object's fields reach the views inside the included
   * layout.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvCost;

  private ActivityRetailProductReportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailProductReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailProductReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the returned root stays the layout itself, with parent used only
    // for LayoutParams. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_retail_product_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailProductReportBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is built right after its container is found and before the remaining
      // lookups, so any failure inside LayoutEmptyv2Binding.bind surfaces before recycleView,
      // swipe_container or tv_cost are checked.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. rootView must be a LinearLayout, or this
      // cast throws.
      return new ActivityRetailProductReportBinding((LinearLayout) rootView, binding_layoutEmpty,
          recycleView, swipeContainer, tvCost);
    }
    // Reports the id held at the break. For example, it is R.id.tv_cost when the first three views
    // exist but tv_cost does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
