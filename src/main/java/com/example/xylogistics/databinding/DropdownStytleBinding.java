/*
 * Binds the dropdown_stytle layout, whose whole tree is a single TextView, so there are no child
 * lookups and textView3333 is the root view itself.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xylogistics.R;

public final class DropdownStytleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textView3333;

  private DropdownStytleBinding(@NonNull TextView rootView, @NonNull TextView textView3333) {
    this.rootView = rootView;
    this.textView3333 = textView3333;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DropdownStytleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DropdownStytleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dropdown_stytle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DropdownStytleBinding bind(@NonNull View rootView) {
    // The casts below accept null, so without this check a null argument would yield a binding
    // whose fields are null; the message here is just the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields receive the same object; a root that is not a TextView throws ClassCastException
    // here.
    TextView textView3333 = (TextView) rootView;

    return new DropdownStytleBinding((TextView) rootView, textView3333);
  }
}
