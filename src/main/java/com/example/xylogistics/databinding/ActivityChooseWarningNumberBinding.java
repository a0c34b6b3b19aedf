/*
 * Binds the activity_choose_warning_number layout to five typed views under a LinearLayout root:
 * an EditText, two LinearLayouts and two TextViews. inflate builds the view tree and delegates to
 * bind, which looks up each required id in order. bind returns a binding only when every lookup
 * succeeds, and otherwise throws a NullPointerException with the name of the first absent id. The
 * fields are final and public, so callers read them directly after construction.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityChooseWarningNumberBinding implements ViewBinding {
  /**
   * Stored after the cast to LinearLayout in bind and handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNumber;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llUnit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvUnit;

  private ActivityChooseWarningNumberBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber, @NonNull LinearLayout llNumber, @NonNull LinearLayout llUnit,
      @NonNull TextView tvSave, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etNumber = etNumber;
    this.llNumber = llNumber;
    this.llUnit = llUnit;
    this.tvSave = tvSave;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChooseWarningNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses no parent and does not attach, so the returned root is detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChooseWarningNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to inflate makes it return the layout root itself; any attaching happens
    // afterwards. That step needs a non-null parent when attachToParent is true, since addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_choose_warning_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChooseWarningNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order matters only for the error: et_number, ll_number, ll_unit, tv_save, tv_unit are
      // checked in turn. If ll_unit and tv_unit are both absent, the message names ll_unit alone.
      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_unit;
      LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
      if (llUnit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every local is non-null at this point. The cast throws ClassCastException if the layout
      // root is not a LinearLayout.
      return new ActivityChooseWarningNumberBinding((LinearLayout) rootView, etNumber, llNumber,
          llUnit, tvSave, tvUnit);
    }
    // id still holds the value assigned before the failing lookup, and getResourceName gives its
    // readable form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
