/*
 * Binds the dialog_hometime layout's cancel and submit TextViews and its two PickerView children
 * to typed fields. inflate creates the view tree and passes it to bind, which resolves all four
 * ids in order and constructs the binding only when none is missing.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.PickerView;

public final class DialogHometimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final PickerView yTime;

  @NonNull
  public final PickerView zTime;

  /**
   * Reachable only from bind, so each field holds a view already confirmed to exist in the
   * inflated tree.
   */
  private DialogHometimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit, @NonNull PickerView yTime, @NonNull PickerView zTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.yTime = yTime;
    this.zTime = zTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHometimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and attaches by hand, so a parent is optional unless attachToParent is true,
   * in which case addView is called on it.
   */
  @NonNull
  public static DialogHometimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_hometime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHometimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Checks cancel, submit, y_time and z_time in that order; if y_time is missing, id holds
    // R.id.y_time when the block exits and z_time is never looked up.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.y_time;
      // y_time must be a PickerView in the layout, or the assignment from the generic lookup
      // throws a ClassCastException.
      PickerView yTime = ViewBindings.findChildViewById(rootView, id);
      if (yTime == null) {
        break missingId;
      }

      id = R.id.z_time;
      PickerView zTime = ViewBindings.findChildViewById(rootView, id);
      if (zTime == null) {
        break missingId;
      }

      return new DialogHometimeBinding((LinearLayout) rootView, cancel, submit, yTime, zTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
