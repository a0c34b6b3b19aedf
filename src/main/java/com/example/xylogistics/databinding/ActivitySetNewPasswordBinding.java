/*
 * Keeps typed references to the views of the activity_set_new_password layout so callers avoid
 * repeated id lookups. Both inflate overloads build the view tree and pass it to bind, and bind
 * can also wrap a tree inflated elsewhere. bind finds each child by id and calls the private
 * constructor only when all five are present, so every field of a built instance is non-null and
 * final.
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

public final class ActivitySetNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etRepassword;

  @NonNull
  public final ImageView ivClearPassword;

  @NonNull
  public final ImageView ivClearRepassword;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySetNewPasswordBinding(@NonNull LinearLayout rootView, @NonNull EditText etPassword,
      @NonNull EditText etRepassword, @NonNull ImageView ivClearPassword,
      @NonNull ImageView ivClearRepassword, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etPassword = etPassword;
    this.etRepassword = etRepassword;
    this.ivClearPassword = ivClearPassword;
    this.ivClearRepassword = ivClearRepassword;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root layout parameters from parent, and
    // the call still returns the inflated root rather than parent. The root is added to parent by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // The first lookup that returns null breaks out of this block with id still set to that view.
    // For example, if et_password is found but et_repassword is not, the exception names
    // et_repassword.
    missingId: {
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_repassword;
      EditText etRepassword = ViewBindings.findChildViewById(rootView, id);
      if (etRepassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_password;
      ImageView ivClearPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear_repassword;
      ImageView ivClearRepassword = ViewBindings.findChildViewById(rootView, id);
      if (ivClearRepassword == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new ActivitySetNewPasswordBinding((LinearLayout) rootView, etPassword, etRepassword,
          ivClearPassword, ivClearRepassword, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
