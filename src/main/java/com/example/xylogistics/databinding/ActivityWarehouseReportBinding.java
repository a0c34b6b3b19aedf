/*
 * Binds the activity_warehouse_report layout: a LinearLayout root holding an included empty-state
 * block, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and defers to bind.
 * bind looks up the three ids in order, wraps the included view in a LayoutEmptyv2Binding, and
 * returns a holder only when every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first missing id.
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

public final class ActivityWarehouseReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included view, not the view itself; reach its children through this
   * object.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityWarehouseReportBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer) {
    this.rootView = rootView;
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
  public static ActivityWarehouseReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehouseReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation, so parent must be non-null when it is
    // true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_warehouse_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehouseReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, and wrapped before recycleView is searched, so a failure here is reported
      // ahead of the other two ids.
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

      // The root must be a LinearLayout; any other type raises ClassCastException here.
      return new ActivityWarehouseReportBinding((LinearLayout) rootView, binding_layoutEmpty,
          recycleView, swipeContainer);
    }
    // id holds whichever lookup failed, turned into its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
