/*
 * Wraps R.layout.view_time_picker_layout, whose root view is itself the TimePicker. No child
 * lookup is needed, and rootView and timePicker refer to the same object.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xylogistics.R;

public final class ViewTimePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final TimePicker rootView;

  @NonNull
  public final TimePicker timePicker;

  private ViewTimePickerLayoutBinding(@NonNull TimePicker rootView,
      @NonNull TimePicker timePicker) {
    this.rootView = rootView;
    this.timePicker = timePicker;
  }

  @Override
  @NonNull
  public TimePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTimePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The manual addView runs only when attachToParent is true, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.view_time_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTimePickerLayoutBinding bind(@NonNull View rootView) {
    // With no lookup that could fail, this explicit check is the only guard. A null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TimePicker throws ClassCastException here.
    TimePicker timePicker = (TimePicker) rootView;

    return new ViewTimePickerLayoutBinding((TimePicker) rootView, timePicker);
  }
}
