/*
 * Gives typed access to the activity_forget_password layout under its LinearLayout root: two
 * EditTexts and three TextViews. The inflate overloads create the view tree and call bind. bind
 * looks up each of the five IDs in field order and either returns a binding with all of them set
 * or throws naming the first one absent.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCz;

  @NonNull
  public final EditText dxyz;

  @NonNull
  public final TextView phone;

  @NonNull
  public final EditText qrPwd;

  @NonNull
  public final TextView yzm;

  private ActivityForgetPasswordBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCz,
      @NonNull EditText dxyz, @NonNull TextView phone, @NonNull EditText qrPwd,
      @NonNull TextView yzm) {
    this.rootView = rootView;
    this.btnCz = btnCz;
    this.dxyz = dxyz;
    this.phone = phone;
    this.qrPwd = qrPwd;
    this.yzm = yzm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a tree with no parent, so it takes no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates without attaching, so the layout root and not parent is returned. The addView below
    // attaches it when attachToRoot is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Every null lookup jumps out of this block to the throw, with id naming the view just tried.
    // For example, if qr_pwd is missing, three lookups succeed before it.
    missingId: {
      id = R.id.btn_cz;
      TextView btnCz = ViewBindings.findChildViewById(rootView, id);
      if (btnCz == null) {
        break missingId;
      }

      id = R.id.dxyz;
      EditText dxyz = ViewBindings.findChildViewById(rootView, id);
      if (dxyz == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.qr_pwd;
      EditText qrPwd = ViewBindings.findChildViewById(rootView, id);
      if (qrPwd == null) {
        break missingId;
      }

      id = R.id.yzm;
      TextView yzm = ViewBindings.findChildViewById(rootView, id);
      if (yzm == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new ActivityForgetPasswordBinding((LinearLayout) rootView, btnCz, dxyz, phone, qrPwd,
          yzm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
