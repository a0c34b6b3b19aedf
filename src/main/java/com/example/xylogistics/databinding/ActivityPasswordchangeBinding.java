/*
 * Gives typed access to the views of a LinearLayout-rooted layout with three EditText fields, a
 * TextView held as btnTj and a LinearLayout row. Callers either inflate through the overloads,
 * which end in bind, or bind an existing root. bind requires five ids and throws naming the first
 * one not found, checking them in the order btn_tj, dqmm, ll_forget_password, qrxmm, xmm.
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

public final class ActivityPasswordchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView, so the layout element with this id must be a TextView or a subclass, or
   * the assignment in bind fails.
   */
  @NonNull
  public final TextView btnTj;

  @NonNull
  public final EditText dqmm;

  @NonNull
  public final LinearLayout llForgetPassword;

  @NonNull
  public final EditText qrxmm;

  @NonNull
  public final EditText xmm;

  private ActivityPasswordchangeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnTj,
      @NonNull EditText dqmm, @NonNull LinearLayout llForgetPassword, @NonNull EditText qrxmm,
      @NonNull EditText xmm) {
    this.rootView = rootView;
    this.btnTj = btnTj;
    this.dqmm = dqmm;
    this.llForgetPassword = llForgetPassword;
    this.qrxmm = qrxmm;
    this.xmm = xmm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_passwordchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordchangeBinding bind(@NonNull View rootView) {
    // Holds the id of the latest lookup, so the exception after the block names exactly the view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_tj;
      TextView btnTj = ViewBindings.findChildViewById(rootView, id);
      if (btnTj == null) {
        break missingId;
      }

      id = R.id.dqmm;
      EditText dqmm = ViewBindings.findChildViewById(rootView, id);
      if (dqmm == null) {
        break missingId;
      }

      id = R.id.ll_forget_password;
      LinearLayout llForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (llForgetPassword == null) {
        break missingId;
      }

      id = R.id.qrxmm;
      EditText qrxmm = ViewBindings.findChildViewById(rootView, id);
      if (qrxmm == null) {
        break missingId;
      }

      id = R.id.xmm;
      EditText xmm = ViewBindings.findChildViewById(rootView, id);
      if (xmm == null) {
        break missingId;
      }

      // Reached only when all five views were found. The root cast assumes the layout's root is a
      // LinearLayout.
      return new ActivityPasswordchangeBinding((LinearLayout) rootView, btnTj, dqmm,
          llForgetPassword, qrxmm, xmm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
