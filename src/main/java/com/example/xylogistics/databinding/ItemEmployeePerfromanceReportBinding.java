/*
 * Wraps one employee performance list item so callers reach its picture and six text views through
 * typed fields instead of repeated id lookups. Callers either inflate the layout through one of
 * the two inflate methods, both of which end in bind, or pass an existing view straight to bind.
 * bind resolves every child by id, and the private constructor runs only after all seven have been
 * found. All fields are final, so one instance stays tied to the single view tree it was built
 * from.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemEmployeePerfromanceReportBinding implements ViewBinding {
  /**
   * Outermost view of the layout, handed out by getRoot; bind casts the incoming view to
   * LinearLayout, so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvAbnormal;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRole;

  private ItemEmployeePerfromanceReportBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPic, @NonNull TextView tvAbnormal, @NonNull TextView tvClean,
      @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvRefuse,
      @NonNull TextView tvRole) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvAbnormal = tvAbnormal;
    this.tvClean = tvClean;
    this.tvMoney = tvMoney;
    this.tvName = tvName;
    this.tvRefuse = tvRefuse;
    this.tvRole = tvRole;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmployeePerfromanceReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_* attributes on the root have no container to be resolved
    // against; use the three-argument form when the item will sit inside a list or other
    // ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmployeePerfromanceReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the parent supply layout params, and
    // attaching is left to the explicit addView below. For that reason parent must not be null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_employee_perfromance_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmployeePerfromanceReportBinding bind(@NonNull View rootView) {
    // Any lookup that comes back null jumps out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_role;
      TextView tvRole = ViewBindings.findChildViewById(rootView, id);
      if (tvRole == null) {
        break missingId;
      }

      return new ItemEmployeePerfromanceReportBinding((LinearLayout) rootView, ivPic, tvAbnormal,
          tvClean, tvMoney, tvName, tvRefuse, tvRole);
    }
    // Reached only through a break, with id still holding the first id that failed. For example,
    // if tv_abnormal is absent, this yields a name of the form package:id/tv_abnormal, which goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
