/*
 * Binds the views of the activity_login layout to typed public fields so callers need no
 * findViewById calls of their own. Callers either go through one of the two inflate overloads,
 * which both end in bind, or pass an already inflated root to bind directly. bind looks up
 * thirteen child views by id in a fixed order. If all are found, it hands them with the
 * LinearLayout root to the private constructor; the first missing id stops the process with an
 * exception.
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

/**
 * Every field is final and set once in the private constructor, so the only way to get an instance
 * is through inflate or bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to LinearLayout, so the layout's
   * top-level element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final EditText etAccountNumber;

  @NonNull
  public final EditText etPwdNumber;

  @NonNull
  public final ImageView ivNameClear;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSelectAgreen;

  @NonNull
  public final LinearLayout llRememberPassword;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvForgetPassword;

  @NonNull
  public final TextView uerXy;

  @NonNull
  public final TextView ysXy;

  /**
   * Private so that instances come only from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView btnLogin,
      @NonNull EditText etAccountNumber, @NonNull EditText etPwdNumber,
      @NonNull ImageView ivNameClear, @NonNull ImageView ivPasswordClear,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSelectAgreen,
      @NonNull LinearLayout llRememberPassword, @NonNull LinearLayout llSelect,
      @NonNull TextView tvErrorTip, @NonNull TextView tvForgetPassword, @NonNull TextView uerXy,
      @NonNull TextView ysXy) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.etAccountNumber = etAccountNumber;
    this.etPwdNumber = etPwdNumber;
    this.ivNameClear = ivNameClear;
    this.ivPasswordClear = ivPasswordClear;
    this.ivSelect = ivSelect;
    this.ivSelectAgreen = ivSelectAgreen;
    this.llRememberPassword = llRememberPassword;
    this.llSelect = llSelect;
    this.tvErrorTip = tvErrorTip;
    this.tvForgetPassword = tvForgetPassword;
    this.uerXy = uerXy;
    this.ysXy = ysXy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached, so the
    // caller must attach it itself, for example through setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent, when given, only supplies layout params.
    // Attaching is done separately below, so root stays the layout's own top view rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the first missing view.
    int id;
    // Reaching the end of this labelled block without a break means every view was found. Any
    // break skips the return and falls through to the throw below, with id still naming the lookup
    // that failed.
    missingId: {
      // id is updated before each lookup so that, on failure, it holds exactly the missing view's
      // id.
      id = R.id.btn_login;
      TextView btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_account_number;
      EditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.et_pwd_number;
      EditText etPwdNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPwdNumber == null) {
        break missingId;
      }

      id = R.id.iv_name_clear;
      ImageView ivNameClear = ViewBindings.findChildViewById(rootView, id);
      if (ivNameClear == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.iv_select_agreen;
      ImageView ivSelectAgreen = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectAgreen == null) {
        break missingId;
      }

      id = R.id.ll_remember_password;
      LinearLayout llRememberPassword = ViewBindings.findChildViewById(rootView, id);
      if (llRememberPassword == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_forget_password;
      TextView tvForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassword == null) {
        break missingId;
      }

      id = R.id.uer_xy;
      TextView uerXy = ViewBindings.findChildViewById(rootView, id);
      if (uerXy == null) {
        break missingId;
      }

      id = R.id.ys_xy;
      TextView ysXy = ViewBindings.findChildViewById(rootView, id);
      if (ysXy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all
      // thirteen children were found.
      return new ActivityLoginBinding((LinearLayout) rootView, btnLogin, etAccountNumber,
          etPwdNumber, ivNameClear, ivPasswordClear, ivSelect, ivSelectAgreen, llRememberPassword,
          llSelect, tvErrorTip, tvForgetPassword, uerXy, ysXy);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry. For
    // example, a missing btn_login yields a message ending in :id/btn_login.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
