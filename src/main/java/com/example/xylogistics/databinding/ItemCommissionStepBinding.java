/*
 * Binds a commission step row whose root is a ConstraintLayout rather than a LinearLayout. Three
 * ConstraintLayout groups hold the start, end and cost parts, and three EditText fields take
 * input. spinner_start and spinner_end are plain TextViews, and an ImageFilterView completes the
 * set. bind looks up all ten children in alphabetical order of their ids and throws on the first
 * absent one, so a layout lacking any of these ids makes bind fail.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemCommissionStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCost;

  @NonNull
  public final ConstraintLayout clEnd;

  @NonNull
  public final ConstraintLayout clStart;

  /**
   * Editable inputs, unlike the read-only tvCost text view further down.
   */
  @NonNull
  public final EditText etCost;

  @NonNull
  public final EditText etEnd;

  @NonNull
  public final EditText etStart;

  @NonNull
  public final ImageFilterView imageFilterView;

  /**
   * Declared as TextView, so the view carrying spinner_end must be a TextView or a subclass.
   * Otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView spinnerEnd;

  @NonNull
  public final TextView spinnerStart;

  @NonNull
  public final TextView tvCost;

  private ItemCommissionStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCost, @NonNull ConstraintLayout clEnd,
      @NonNull ConstraintLayout clStart, @NonNull EditText etCost, @NonNull EditText etEnd,
      @NonNull EditText etStart, @NonNull ImageFilterView imageFilterView,
      @NonNull TextView spinnerEnd, @NonNull TextView spinnerStart, @NonNull TextView tvCost) {
    this.rootView = rootView;
    this.clCost = clCost;
    this.clEnd = clEnd;
    this.clStart = clStart;
    this.etCost = etCost;
    this.etEnd = etEnd;
    this.etStart = etStart;
    this.imageFilterView = imageFilterView;
    this.spinnerEnd = spinnerEnd;
    this.spinnerStart = spinnerStart;
    this.tvCost = tvCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root without
    // casting.
    return rootView;
  }

  @NonNull
  public static ItemCommissionStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommissionStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation; the optional addView below performs the single attach.
    View root = inflater.inflate(R.layout.item_commission_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommissionStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // id is set before each lookup. If cl_cost and cl_end are found but cl_start is not, the
      // break leaves id equal to R.id.cl_start, and that is the name reported.
      id = R.id.cl_cost;
      ConstraintLayout clCost = ViewBindings.findChildViewById(rootView, id);
      if (clCost == null) {
        break missingId;
      }

      id = R.id.cl_end;
      ConstraintLayout clEnd = ViewBindings.findChildViewById(rootView, id);
      if (clEnd == null) {
        break missingId;
      }

      id = R.id.cl_start;
      ConstraintLayout clStart = ViewBindings.findChildViewById(rootView, id);
      if (clStart == null) {
        break missingId;
      }

      id = R.id.et_cost;
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.et_end;
      EditText etEnd = ViewBindings.findChildViewById(rootView, id);
      if (etEnd == null) {
        break missingId;
      }

      id = R.id.et_start;
      EditText etStart = ViewBindings.findChildViewById(rootView, id);
      if (etStart == null) {
        break missingId;
      }

      // This lookup uses the ImageFilterView type from the constraintlayout library, so that view
      // class must match for the assignment to succeed.
      id = R.id.imageFilterView;
      ImageFilterView imageFilterView = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView == null) {
        break missingId;
      }

      id = R.id.spinner_end;
      TextView spinnerEnd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerEnd == null) {
        break missingId;
      }

      id = R.id.spinner_start;
      TextView spinnerStart = ViewBindings.findChildViewById(rootView, id);
      if (spinnerStart == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all ten lookups succeed. A root of another
      // type throws ClassCastException here.
      return new ItemCommissionStepBinding((ConstraintLayout) rootView, clCost, clEnd, clStart,
          etCost, etEnd, etStart, imageFilterView, spinnerEnd, spinnerStart, tvCost);
    }
    // The int id of the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
