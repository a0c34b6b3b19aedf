/*
 * Wraps layout_left_title by its LinearLayout root alone, with no child views exposed. inflate
 * produces the hierarchy and optionally attaches it. bind checks the root for null and casts it.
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

public final class LayoutLeftTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutLeftTitleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLeftTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding is done by addView below instead of by the inflater, so a true attachToParent with a
    // null parent throws there.
    View root = inflater.inflate(R.layout.layout_left_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLeftTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting to LinearLayout here means a root of a different type fails at bind rather than
    // later.
    return new LayoutLeftTitleBinding((LinearLayout) rootView);
  }
}
