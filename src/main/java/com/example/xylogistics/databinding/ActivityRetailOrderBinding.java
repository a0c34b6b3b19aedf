/*
 * Binds the retail order screen's layout: a list, a refresh container, and two nested layouts that
 * each get their own binding. bind looks up each piece by id and, for the two nested layouts,
 * delegates to FootTotalBinding.bind and LayoutEmptyv2Binding.bind on the found view. inflate
 * builds the tree from R.layout.activity_retail_order and then calls bind. Any missing id stops
 * the lookup and raises a NullPointerException that names it.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityRetailOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for a nested layout, not a plain view; its own fields give access to the views inside
   * it.
   */
  @NonNull
  public final FootTotalBinding footTotal;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityRetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FootTotalBinding footTotal, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.footTotal = footTotal;
    this.layoutEmpty = layoutEmpty;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned root as the layout itself. The parent only supplies layout
    // params, and attaching is done just below.
    View root = inflater.inflate(R.layout.activity_retail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRetailOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.foot_total;
      View footTotal = ViewBindings.findChildViewById(rootView, id);
      if (footTotal == null) {
        break missingId;
      }
      // The nested binding runs its own checks on the found view. If a view inside it is missing,
      // that bind throws, and this method does not reach its own error path.
      FootTotalBinding binding_footTotal = FootTotalBinding.bind(footTotal);

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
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

      // The cast requires the layout's root to be a LinearLayout. The order of the lookups above
      // decides which missing id is reported first.
      return new ActivityRetailOrderBinding((LinearLayout) rootView, binding_footTotal,
          binding_layoutEmpty, recycleView, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
