/*
 * Binds the views of the dialog_finance_time layout, including its two PickerViewTwo children, to
 * typed fields. The inflate overloads build the view tree and hand its root to bind, which must
 * find all six required children before the private constructor runs. The first missing child
 * stops the search with a NullPointerException naming that id.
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
import com.example.xylogistics.views.PickerViewTwo;

public final class DialogFinanceTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tvTypeMonth;

  @NonNull
  public final TextView tvTypeYear;

  @NonNull
  public final PickerViewTwo zTime;

  @NonNull
  public final PickerViewTwo zTimeYear;

  private DialogFinanceTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView submit, @NonNull TextView tvTypeMonth, @NonNull TextView tvTypeYear,
      @NonNull PickerViewTwo zTime, @NonNull PickerViewTwo zTimeYear) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.tvTypeMonth = tvTypeMonth;
    this.tvTypeYear = tvTypeYear;
    this.zTime = zTime;
    this.zTimeYear = zTimeYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFinanceTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent supplies just layout params; the root is added with
   * addView afterwards only when attachToParent is true, which then requires parent to be
   * non-null.
   */
  @NonNull
  public static DialogFinanceTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_finance_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFinanceTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The six lookups are tried in declaration order, and the block exits at the first null, so a
    // layout missing both submit and z_time_year reports only submit.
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

      id = R.id.tv_type_month;
      TextView tvTypeMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeMonth == null) {
        break missingId;
      }

      id = R.id.tv_type_year;
      TextView tvTypeYear = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeYear == null) {
        break missingId;
      }

      id = R.id.z_time;
      // The element with id z_time must be a PickerViewTwo, or the assignment from the generic
      // lookup throws a ClassCastException.
      PickerViewTwo zTime = ViewBindings.findChildViewById(rootView, id);
      if (zTime == null) {
        break missingId;
      }

      id = R.id.z_time_year;
      PickerViewTwo zTimeYear = ViewBindings.findChildViewById(rootView, id);
      if (zTimeYear == null) {
        break missingId;
      }

      return new DialogFinanceTimeBinding((LinearLayout) rootView, cancel, submit, tvTypeMonth,
          tvTypeYear, zTime, zTimeYear);
    }
    // getResourceName turns the numeric id left by the failed lookup into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
