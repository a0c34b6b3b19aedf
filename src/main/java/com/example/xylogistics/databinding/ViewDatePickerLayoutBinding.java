/*
 * Wraps the view_date_picker_layout layout, whose root is itself a DatePicker, so binding needs no
 * id lookups. inflate builds the view and passes it to bind. bind checks the root for null, casts
 * it, and stores it in both fields.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xylogistics.R;

public final class ViewDatePickerLayoutBinding implements ViewBinding {
  @NonNull
  private final DatePicker rootView;

  /**
   * The same object as rootView; both fields refer to the inflated root.
   */
  @NonNull
  public final DatePicker datePicker;

  private ViewDatePickerLayoutBinding(@NonNull DatePicker rootView,
      @NonNull DatePicker datePicker) {
    this.rootView = rootView;
    this.datePicker = datePicker;
  }

  @Override
  @NonNull
  public DatePicker getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDatePickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here; the root is attached by addView below when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.view_date_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDatePickerLayoutBinding bind(@NonNull View rootView) {
    // With no lookups to report a missing view, a null root is rejected here, before the cast,
    // with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given root is any view other than a DatePicker.
    DatePicker datePicker = (DatePicker) rootView;

    return new ViewDatePickerLayoutBinding((DatePicker) rootView, datePicker);
  }
}
