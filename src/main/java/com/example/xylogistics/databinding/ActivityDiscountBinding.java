/*
 * Gives typed access to the views of the activity_discount layout: a nested empty-state binding, a
 * RecyclerView, a SmartRefreshLayout and four TextViews under a LinearLayout root. Callers get an
 * instance from inflate, which inflates the layout and hands its root to bind, or they call bind
 * on a tree inflated elsewhere. bind looks up the seven children in a fixed order and builds the
 * object only when all are found, so every public field of a returned instance is non-null.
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

public final class ActivityDiscountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as its own binding rather than a plain View, so the included layout's children are
   * reached through that object.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGoing;

  @NonNull
  public final TextView tvWaitStart;

  private ActivityDiscountBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvAll,
      @NonNull TextView tvFinish, @NonNull TextView tvGoing, @NonNull TextView tvWaitStart) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvAll = tvAll;
    this.tvFinish = tvFinish;
    this.tvGoing = tvGoing;
    this.tvWaitStart = tvWaitStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment, so the returned root is detached and the
    // caller must place it, for example by passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach and attachment is done by hand below, which keeps the
    // inflated root as the view handed to bind. With attachToParent true, parent must be non-null
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is assigned before each lookup, so when a null check breaks out of this labeled block, id
    // still holds the missing ID. For example, if tv_going is absent, the first four lookups
    // succeed, id is R.id.tv_going, and the message ends with that ID's resource name.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout is bound as soon as it is found, before the remaining children are
      // looked up.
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

      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_going;
      TextView tvGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoing == null) {
        break missingId;
      }

      id = R.id.tv_wait_start;
      TextView tvWaitStart = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitStart == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root has another type throws
      // ClassCastException here instead of the missing-view error.
      return new ActivityDiscountBinding((LinearLayout) rootView, binding_layoutEmpty, recycleView,
          swipeContainer, tvAll, tvFinish, tvGoing, tvWaitStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
