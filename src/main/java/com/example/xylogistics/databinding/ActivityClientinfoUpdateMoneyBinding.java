/*
 * Gives typed access to the views of layout activity_clientinfo_update_money, including the
 * EditText etMoney and the TextView tvMoney. Both inflate overloads create the tree and then call
 * bind. bind resolves the seven required children by id and passes them to the private
 * constructor. It throws if any of them is absent, so every instance it returns has all of its
 * fields non-null.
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
 * Instances come only from bind through the private constructor, so every public field is set once
 * and is never null.
 */
public final class ActivityClientinfoUpdateMoneyBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root handed to bind, narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be an EditText in the layout; a different view type under et_money makes bind fail with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public final EditText etMoney;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llCommon;

  @NonNull
  public final LinearLayout llProblem;

  @NonNull
  public final LinearLayout llProblemTip;

  @NonNull
  public final LinearLayout llRetail;

  @NonNull
  public final TextView tvMoney;

  private ActivityClientinfoUpdateMoneyBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull ImageView ivTip, @NonNull LinearLayout llCommon,
      @NonNull LinearLayout llProblem, @NonNull LinearLayout llProblemTip,
      @NonNull LinearLayout llRetail, @NonNull TextView tvMoney) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.ivTip = ivTip;
    this.llCommon = llCommon;
    this.llProblem = llProblem;
    this.llProblemTip = llProblemTip;
    this.llRetail = llRetail;
    this.tvMoney = tvMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClientinfoUpdateMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClientinfoUpdateMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false for the inflater, so root is the layout's top view and not parent;
    // attaching happens below only on request, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_clientinfo_update_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the constructor call casts it after all lookups
   * succeed.
   */
  @NonNull
  public static ActivityClientinfoUpdateMoneyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // A null result breaks out with id still holding that lookup's id, so the throw after the
    // block can name it.
    missingId: {
      // Checks run in field order, from et_money to tv_money; if both are missing, only et_money
      // is reported.
      id = R.id.et_money;
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_common;
      LinearLayout llCommon = ViewBindings.findChildViewById(rootView, id);
      if (llCommon == null) {
        break missingId;
      }

      id = R.id.ll_problem;
      LinearLayout llProblem = ViewBindings.findChildViewById(rootView, id);
      if (llProblem == null) {
        break missingId;
      }

      id = R.id.ll_problem_tip;
      LinearLayout llProblemTip = ViewBindings.findChildViewById(rootView, id);
      if (llProblemTip == null) {
        break missingId;
      }

      id = R.id.ll_retail;
      LinearLayout llRetail = ViewBindings.findChildViewById(rootView, id);
      if (llRetail == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new ActivityClientinfoUpdateMoneyBinding((LinearLayout) rootView, etMoney, ivTip,
          llCommon, llProblem, llProblemTip, llRetail, tvMoney);
    }
    // Converts the first missing id into its full resource name, of the form package:id/entry, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
