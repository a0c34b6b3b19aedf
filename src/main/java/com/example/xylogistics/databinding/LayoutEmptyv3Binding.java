/*
 * Holds the LinearLayout root of layout_emptyv3 and nothing else. inflate builds the hierarchy,
 * and bind wraps its root after a null check and cast.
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

public final class LayoutEmptyv3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyv3Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyv3Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToParent false, the root gets no parent layout parameters and is
    // not added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyv3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_emptyv3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyv3Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fixes the return type of getRoot; a root of another class throws
    // ClassCastException.
    return new LayoutEmptyv3Binding((LinearLayout) rootView);
  }
}
