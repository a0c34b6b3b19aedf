/*
 * Wraps the layout_emptyv2 layout around its LinearLayout root, with no child fields to resolve.
 * inflate reads the resource and calls bind, which rejects null and casts the root.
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

public final class LayoutEmptyv2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutEmptyv2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyv2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyv2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it supply layout parameters without adding the
    // view; the explicit addView then attaches it when asked.
    View root = inflater.inflate(R.layout.layout_emptyv2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyv2Binding bind(@NonNull View rootView) {
    // This check is explicit because the annotation alone does not stop a null argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutEmptyv2Binding((LinearLayout) rootView);
  }
}
