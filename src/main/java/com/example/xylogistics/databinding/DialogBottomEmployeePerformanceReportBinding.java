/*
 * Gives code typed access to the views of the dialog_bottom_employee_performance_report layout,
 * whose root must be a LinearLayout. Both inflate overloads inflate the layout and call bind, and
 * bind can also be used on a root that already exists. bind looks up eleven required children by
 * ID in one fixed order: an EditText, an ImageView, four LinearLayouts and five TextViews. It
 * hands them to the private constructor, and the first absent ID ends the search with a
 * NullPointerException. All fields are final, so a binding always refers to the tree it was made
 * from.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogBottomEmployeePerformanceReportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is bind's argument after the LinearLayout cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRole;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * Receives views bind has already found, so it assigns them without further checks.
   */
  private DialogBottomEmployeePerformanceReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llRole,
      @NonNull LinearLayout llStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvRole, @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llRole = llRole;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvRole = tvRole;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so no LayoutParams are built for the root.
   */
  @NonNull
  public static DialogBottomEmployeePerformanceReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is handled here rather than by the inflater, which always gets false. A true
   * value requires a non-null parent, since addView is called on it directly.
   */
  @NonNull
  public static DialogBottomEmployeePerformanceReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_employee_performance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: with ll_role and tv_role both absent, the lookups stop at ll_role, the fifth one, so
   * id holds R.id.ll_role and only that name appears in the message.
   */
  @NonNull
  public static DialogBottomEmployeePerformanceReportBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogBottomEmployeePerformanceReportBinding((LinearLayout) rootView, etName,
          ivClose, llClose, llEndTime, llRole, llStartTime, tvEndTime, tvReset, tvRole, tvStartTime,
          tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
