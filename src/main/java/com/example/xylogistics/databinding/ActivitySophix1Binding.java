/*
 * Wraps the activity_sophix1 layout, whose LinearLayout root is the only view it exposes, through
 * getRoot.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xylogistics.R;

public final class ActivitySophix1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivitySophix1Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySophix1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySophix1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout parameters. The root is added to parent only when
    // attachToParent is true, so the inflated view itself reaches bind.
    View root = inflater.inflate(R.layout.activity_sophix1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySophix1Binding bind(@NonNull View rootView) {
    // No children are looked up, so a null root is the only failure checked before the cast. It
    // throws with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivitySophix1Binding((LinearLayout) rootView);
  }
}
