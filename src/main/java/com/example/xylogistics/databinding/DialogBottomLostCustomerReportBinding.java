/*
 * Gives typed access to the children of the dialog_bottom_lost_customer_report layout: three
 * EditTexts, a close ImageView, two LinearLayout rows and three TextViews. Both inflate overloads
 * end in bind, which resolves every child by ID in a fixed order and builds the binding only when
 * none is missing. The first absent child stops the search and is reported by its resource name.
 * getRoot returns the outer LinearLayout, which bind obtains by casting the view it was given.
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

public final class DialogBottomLostCustomerReportBinding implements ViewBinding {
  /**
   * The view bind received, cast to LinearLayout, so the layout's top element must be a
   * LinearLayout or bind fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this and the fields below from checked lookups, so none of them is null once a
   * binding exists.
   */
  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etClientPhone;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llRule;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSure;

  private DialogBottomLostCustomerReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etClientName, @NonNull EditText etClientPhone, @NonNull EditText etName,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull LinearLayout llRule,
      @NonNull TextView tvReset, @NonNull TextView tvRule, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etClientName = etClientName;
    this.etClientPhone = etClientPhone;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llRule = llRule;
    this.tvReset = tvReset;
    this.tvRule = tvRule;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomLostCustomerReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is created without container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomLostCustomerReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is kept false so the returned View is the layout root even when a parent is
    // supplied. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.dialog_bottom_lost_customer_report, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomLostCustomerReportBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // After a break, id still names the lookup that failed. For example, if et_client_phone is
    // absent, the second check breaks and the message names et_client_phone, even when later
    // children such as tv_sure are also absent.
    missingId: {
      id = R.id.et_client_name;
      EditText etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.et_client_phone;
      EditText etClientPhone = ViewBindings.findChildViewById(rootView, id);
      if (etClientPhone == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_rule;
      LinearLayout llRule = ViewBindings.findChildViewById(rootView, id);
      if (llRule == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all nine child lookups returned views.
      return new DialogBottomLostCustomerReportBinding((LinearLayout) rootView, etClientName,
          etClientPhone, etName, ivClose, llClose, llRule, tvReset, tvRule, tvSure);
    }
    // The ID is turned into its package:id/entry name so the message points at a named view in the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
