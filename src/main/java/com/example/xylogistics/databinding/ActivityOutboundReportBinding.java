/*
 * Binds layout activity_outbound_report, which holds a RecyclerView, a SmartRefreshLayout and an
 * included empty-state layout exposed through LayoutEmptyv2Binding. Both inflate overloads finish
 * in bind, which checks layout_empty, recycleView and swipe_container in that order. It returns an
 * instance only when all three are found and otherwise throws with the first missing id's resource
 * name.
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

public final class ActivityOutboundReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included layout rather than its raw View, so its inner views are reachable
   * through this field.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityOutboundReportBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOutboundReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutboundReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the explicit addView below, so attachToParent set to true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_outbound_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutboundReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_empty;
      // Looked up as a plain View and wrapped by LayoutEmptyv2Binding.bind before the remaining
      // ids are checked.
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

      // All three lookups have succeeded here, and the root is cast to LinearLayout to match the
      // rootView field.
      return new ActivityOutboundReportBinding((LinearLayout) rootView, binding_layoutEmpty,
          recycleView, swipeContainer);
    }
    // If recycleView is missing, id still holds R.id.recycleView, so the thrown message names that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
