/*
 * Holds typed references to the views of the activity_me layout so callers reach them without
 * their own id lookups. A caller gets an instance from an inflate method, which inflates the
 * layout and passes its root to bind, or calls bind directly on a tree that is already inflated.
 * bind looks up every required id in a fixed order and builds the instance through the private
 * constructor. If any id is absent it throws instead of returning a partly filled binding. The
 * root must be a LinearLayout, because bind casts it to one.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Every public view field is final and set once in the private constructor, so an instance points
 * at the same views for its whole life; each new inflate or bind call yields a new instance.
 */
public final class ActivityMeBinding implements ViewBinding {
  /**
   * The view passed to bind is kept private and reached only through getRoot, which returns it
   * with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDriverStatus;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llAuthorityManagement;

  @NonNull
  public final LinearLayout llBaseSetting;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llHelp;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llUpdatePassword;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvMonthAmount;

  @NonNull
  public final TextView tvMonthOrder;

  @NonNull
  public final TextView tvMonthTotal;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSupplierKind;

  @NonNull
  public final TextView tvSupplierName;

  /**
   * Private so that instances come only from bind, which has already checked that none of these
   * seventeen views is null.
   */
  private ActivityMeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDriverStatus,
      @NonNull ImageView ivHead, @NonNull LinearLayout llAboutUs,
      @NonNull LinearLayout llAuthorityManagement, @NonNull LinearLayout llBaseSetting,
      @NonNull LinearLayout llClientInfo, @NonNull LinearLayout llFeedback,
      @NonNull LinearLayout llHelp, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llUpdatePassword, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvMonthAmount, @NonNull TextView tvMonthOrder, @NonNull TextView tvMonthTotal,
      @NonNull TextView tvName, @NonNull TextView tvSupplierKind, @NonNull TextView tvSupplierName) {
    this.rootView = rootView;
    this.ivDriverStatus = ivDriverStatus;
    this.ivHead = ivHead;
    this.llAboutUs = llAboutUs;
    this.llAuthorityManagement = llAuthorityManagement;
    this.llBaseSetting = llBaseSetting;
    this.llClientInfo = llClientInfo;
    this.llFeedback = llFeedback;
    this.llHelp = llHelp;
    this.llLogout = llLogout;
    this.llUpdatePassword = llUpdatePassword;
    this.rlHead = rlHead;
    this.tvMonthAmount = tvMonthAmount;
    this.tvMonthOrder = tvMonthOrder;
    this.tvMonthTotal = tvMonthTotal;
    this.tvName = tvName;
    this.tvSupplierKind = tvSupplierKind;
    this.tvSupplierName = tvSupplierName;
  }

  /**
   * Returns the exact view that bind received, typed as LinearLayout rather than the plain View
   * the interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent supply the root's layout
    // params without adding it, so adding stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_me, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly; inflate(inflater, null, true) fails at this point.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any tree that is already inflated, as long as it contains every required id below
   * rootView and rootView itself is a LinearLayout.
   */
  @NonNull
  public static ActivityMeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skips the constructor call and falls
    // through to the error path, with id still holding the id that failed.
    missingId: {
      // Lookups run in this order, so only the first absent id is reported: if both tv_name and
      // tv_supplier_name are missing, the message names tv_name.
      id = R.id.iv_driver_status;
      ImageView ivDriverStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverStatus == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ll_about_us;
      LinearLayout llAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (llAboutUs == null) {
        break missingId;
      }

      id = R.id.ll_authority_management;
      LinearLayout llAuthorityManagement = ViewBindings.findChildViewById(rootView, id);
      if (llAuthorityManagement == null) {
        break missingId;
      }

      id = R.id.ll_base_setting;
      LinearLayout llBaseSetting = ViewBindings.findChildViewById(rootView, id);
      if (llBaseSetting == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_help;
      LinearLayout llHelp = ViewBindings.findChildViewById(rootView, id);
      if (llHelp == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.ll_update_password;
      LinearLayout llUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (llUpdatePassword == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_month_amount;
      TextView tvMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_month_order;
      TextView tvMonthOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthOrder == null) {
        break missingId;
      }

      id = R.id.tv_month_total;
      TextView tvMonthTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthTotal == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_supplier_kind;
      TextView tvSupplierKind = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierKind == null) {
        break missingId;
      }

      id = R.id.tv_supplier_name;
      TextView tvSupplierName = ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierName == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityMeBinding((LinearLayout) rootView, ivDriverStatus, ivHead, llAboutUs,
          llAuthorityManagement, llBaseSetting, llClientInfo, llFeedback, llHelp, llLogout,
          llUpdatePassword, rlHead, tvMonthAmount, tvMonthOrder, tvMonthTotal, tvName,
          tvSupplierKind, tvSupplierName);
    }
    // Reached only through a break; the name is resolved from the root view's own Resources, and
    // the failure surfaces as a NullPointerException rather than as a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
