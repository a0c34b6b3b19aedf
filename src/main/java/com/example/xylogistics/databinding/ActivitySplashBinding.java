/*
 * Binds the activity_splash layout and exposes its LinearLayout root both through getRoot and as
 * the public field sd.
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

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView, not a child, because bind assigns the root itself to this
   * field.
   */
  @NonNull
  public final LinearLayout sd;

  private ActivitySplashBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout sd) {
    this.rootView = rootView;
    this.sd = sd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes the root's layout parameters, but the view is attached below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast without error and yield a binding with
    // null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout sd = (LinearLayout) rootView;

    return new ActivitySplashBinding((LinearLayout) rootView, sd);
  }
}
