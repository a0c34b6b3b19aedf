/*
 * Gives an activity typed references to the eight child views of the activity_send_code layout,
 * among them a PhoneCodeEditView from the views package. Either inflate overload builds the layout
 * and hands its root to bind. bind searches for each id in declaration order. It either passes all
 * eight views to the private constructor or throws a NullPointerException naming the first missing
 * one.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.PhoneCodeEditView;

public final class ActivitySendCodeBinding implements ViewBinding {
  /**
   * Same object that bind received; the cast there rejects a root that is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final Button btnSend;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final PhoneCodeEditView phoneCodeEditView;

  @NonNull
  public final TextView tvTimeTip;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private ActivitySendCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnResend,
      @NonNull Button btnSend, @NonNull EditText etPhone, @NonNull ImageView ivClear,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2,
      @NonNull PhoneCodeEditView phoneCodeEditView, @NonNull TextView tvTimeTip) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.btnSend = btnSend;
    this.etPhone = etPhone;
    this.ivClear = ivClear;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.phoneCodeEditView = phoneCodeEditView;
    this.tvTimeTip = tvTimeTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. Attaching,
    // when requested, is done next and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_send_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      // id is written before each search, so any break leaves it naming the view that was not
      // found.
      id = R.id.btn_resend;
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.btn_send;
      Button btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.layout1;
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.phoneCodeEditView;
      // A custom view type is located the same way as the platform widgets. A view with this id
      // but of another class fails with ClassCastException at this assignment.
      PhoneCodeEditView phoneCodeEditView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEditView == null) {
        break missingId;
      }

      id = R.id.tv_time_tip;
      TextView tvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeTip == null) {
        break missingId;
      }

      // Argument order must match the constructor. btnResend and btnSend, or layout1 and layout2,
      // share types and would still compile if swapped.
      return new ActivitySendCodeBinding((LinearLayout) rootView, btnResend, btnSend, etPhone,
          ivClear, layout1, layout2, phoneCodeEditView, tvTimeTip);
    }
    // With tv_time_tip absent, the seven earlier lookups succeed and the eighth breaks. The
    // message then names tv_time_tip in its package-qualified form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
