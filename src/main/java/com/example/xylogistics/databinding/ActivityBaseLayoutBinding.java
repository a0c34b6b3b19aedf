/*
 * Binds the activity_base_layout layout to two typed fields: a FrameLayout under R.id.fl_base and
 * a StateLayout under R.id.sl_base. The inflate overloads parse the layout and pass the root to
 * bind. bind throws a NullPointerException naming the first of the two ids it cannot find;
 * otherwise it wraps the root, which must be a LinearLayout.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.StateLayout;

public final class ActivityBaseLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flBase;

  @NonNull
  public final StateLayout slBase;

  private ActivityBaseLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flBase,
      @NonNull StateLayout slBase) {
    this.rootView = rootView;
    this.flBase = flBase;
    this.slBase = slBase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_base_layout, parent, false);
    // Requires a non-null parent when attachToParent is true, because addView is called on parent
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseLayoutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // fl_base is checked first, so if both views are absent only fl_base appears in the exception
    // message.
    missingId: {
      id = R.id.fl_base;
      FrameLayout flBase = ViewBindings.findChildViewById(rootView, id);
      if (flBase == null) {
        break missingId;
      }

      id = R.id.sl_base;
      StateLayout slBase = ViewBindings.findChildViewById(rootView, id);
      if (slBase == null) {
        break missingId;
      }

      return new ActivityBaseLayoutBinding((LinearLayout) rootView, flBase, slBase);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
