/*
 * Wraps the activity_employee_detail layout, one image and fourteen text views, in typed final
 * fields. Both inflate overloads build the view tree and pass its root to bind. Bind resolves each
 * child by id in a fixed order and fails on the first one that is missing. Only bind calls the
 * private constructor, so every instance holds views found together under one root, and the fields
 * never change after construction.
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

public final class ActivityEmployeeDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. Bind casts the view it receives to LinearLayout, so binding a root of any
   * other type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllowOrderFilter;

  /**
   * Differs from tvAllowUnorderPrice below only in spelling. Each is bound from its own id
   * (tv_allowUnOrderFilter and tv_allowUnorderPrice), so keep the two apart when editing.
   */
  @NonNull
  public final TextView tvAllowUnOrderFilter;

  @NonNull
  public final TextView tvAllowUnorderPrice;

  @NonNull
  public final TextView tvCheckReturnOrder;

  @NonNull
  public final TextView tvCheckSaleOrder;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRoleType;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdatePrice;

  @NonNull
  public final TextView tvUpdateTotalPrice;

  /**
   * Parameters follow the same order in which bind looks the views up. Every field is final and
   * assigned once here, so a binding cannot exist half-filled.
   */
  private ActivityEmployeeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvAddress, @NonNull TextView tvAllowOrderFilter,
      @NonNull TextView tvAllowUnOrderFilter, @NonNull TextView tvAllowUnorderPrice,
      @NonNull TextView tvCheckReturnOrder, @NonNull TextView tvCheckSaleOrder,
      @NonNull TextView tvName, @NonNull TextView tvPassword, @NonNull TextView tvPhone,
      @NonNull TextView tvRoleType, @NonNull TextView tvSex, @NonNull TextView tvStatus,
      @NonNull TextView tvUpdatePrice, @NonNull TextView tvUpdateTotalPrice) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvAddress = tvAddress;
    this.tvAllowOrderFilter = tvAllowOrderFilter;
    this.tvAllowUnOrderFilter = tvAllowUnOrderFilter;
    this.tvAllowUnorderPrice = tvAllowUnorderPrice;
    this.tvCheckReturnOrder = tvCheckReturnOrder;
    this.tvCheckSaleOrder = tvCheckSaleOrder;
    this.tvName = tvName;
    this.tvPassword = tvPassword;
    this.tvPhone = tvPhone;
    this.tvRoleType = tvRoleType;
    this.tvSex = tvSex;
    this.tvStatus = tvStatus;
    this.tvUpdatePrice = tvUpdatePrice;
    this.tvUpdateTotalPrice = tvUpdateTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from the XML are not resolved until the caller
    // places the root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and parent is used only to derive the root's layout params.
    // Attaching through inflate would return the parent, while bind must receive the layout's own
    // root.
    View root = inflater.inflate(R.layout.activity_employee_detail, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since addView is invoked on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below as soon as a required view is missing.
    int id;
    // Each step stores its id before the lookup, so when a break fires, id names the view that was
    // not found. For example, if iv_head is present but tv_address is missing, id is
    // R.id.tv_address when control reaches the error. The order of these steps therefore decides
    // which missing view gets reported when several are absent.
    missingId: {
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_allowOrderFilter;
      TextView tvAllowOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowOrderFilter == null) {
        break missingId;
      }

      id = R.id.tv_allowUnOrderFilter;
      TextView tvAllowUnOrderFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowUnOrderFilter == null) {
        break missingId;
      }

      id = R.id.tv_allowUnorderPrice;
      TextView tvAllowUnorderPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowUnorderPrice == null) {
        break missingId;
      }

      id = R.id.tv_check_return_order;
      TextView tvCheckReturnOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckReturnOrder == null) {
        break missingId;
      }

      id = R.id.tv_check_sale_order;
      TextView tvCheckSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckSaleOrder == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_role_type;
      TextView tvRoleType = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_price;
      TextView tvUpdatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePrice == null) {
        break missingId;
      }

      id = R.id.tv_update_total_price;
      TextView tvUpdateTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTotalPrice == null) {
        break missingId;
      }

      // Reached only after all fifteen child lookups returned non-null views, in the constructor's
      // parameter order.
      return new ActivityEmployeeDetailBinding((LinearLayout) rootView, ivHead, tvAddress,
          tvAllowOrderFilter, tvAllowUnOrderFilter, tvAllowUnorderPrice, tvCheckReturnOrder,
          tvCheckSaleOrder, tvName, tvPassword, tvPhone, tvRoleType, tvSex, tvStatus, tvUpdatePrice,
          tvUpdateTotalPrice);
    }
    // getResourceName converts the stored id into its package:type/entry name, so the exception
    // message shows which layout entry is absent, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
