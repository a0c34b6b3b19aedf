/*
 * Wraps the activity_statistics_tools layout, whose root is a FrameLayout, and exposes its two
 * required children as typed fields. Either inflate overload reads the layout and hands the new
 * root to bind. bind looks up each child by id and throws a NullPointerException naming the first
 * id it cannot find. getRoot then returns the root for the caller to show or attach.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityStatisticsToolsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final RecyclerView recycleGroup;

  private ActivityStatisticsToolsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLayout1, @NonNull RecyclerView recycleGroup) {
    this.rootView = rootView;
    this.llLayout1 = llLayout1;
    this.recycleGroup = recycleGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatisticsToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach, so a given parent only supplies matching layout
   * parameters, and attaching happens afterwards through addView. If attachToParent is true,
   * parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityStatisticsToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_statistics_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatisticsToolsBinding bind(@NonNull View rootView) {
    // id always holds the last id tried, so after a break it names the view that failed. For
    // example, if ll_layout1 exists but recycle_group does not, id still equals R.id.recycle_group
    // and the message ends in ":id/recycle_group".
    int id;
    missingId: {
      id = R.id.ll_layout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.recycle_group;
      RecyclerView recycleGroup = ViewBindings.findChildViewById(rootView, id);
      if (recycleGroup == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root class fails here with a
      // ClassCastException, not with the missing-id exception.
      return new ActivityStatisticsToolsBinding((FrameLayout) rootView, llLayout1, recycleGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
