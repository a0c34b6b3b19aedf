/*
 * Wraps the activity_auth_manager layout: a LinearLayout root with three LinearLayout rows. Either
 * inflate overload leads to bind, which finds each row by id and returns an instance only when all
 * three are present.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityAuthManagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llCommissionSetting;

  @NonNull
  public final LinearLayout llEmployeeSetting;

  @NonNull
  public final LinearLayout llRoleSetting;

  private ActivityAuthManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llCommissionSetting, @NonNull LinearLayout llEmployeeSetting,
      @NonNull LinearLayout llRoleSetting) {
    this.rootView = rootView;
    this.llCommissionSetting = llCommissionSetting;
    this.llEmployeeSetting = llEmployeeSetting;
    this.llRoleSetting = llRoleSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately, so root stays the
    // layout's top view and not the parent.
    View root = inflater.inflate(R.layout.activity_auth_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The three rows are looked up in order, and id always holds the id just tried. If
    // ll_employee_setting is missing, id is R.id.ll_employee_setting at the break, and that name
    // is the one reported.
    missingId: {
      id = R.id.ll_commission_setting;
      LinearLayout llCommissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (llCommissionSetting == null) {
        break missingId;
      }

      id = R.id.ll_employee_setting;
      LinearLayout llEmployeeSetting = ViewBindings.findChildViewById(rootView, id);
      if (llEmployeeSetting == null) {
        break missingId;
      }

      id = R.id.ll_role_setting;
      LinearLayout llRoleSetting = ViewBindings.findChildViewById(rootView, id);
      if (llRoleSetting == null) {
        break missingId;
      }

      // The cast requires the bound view to be the layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new ActivityAuthManagerBinding((LinearLayout) rootView, llCommissionSetting,
          llEmployeeSetting, llRoleSetting);
    }
    // getResourceName gives the package:type/entry form of the id, which makes the
    // NullPointerException message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
