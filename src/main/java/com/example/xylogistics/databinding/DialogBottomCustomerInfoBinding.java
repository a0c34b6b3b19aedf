/*
 * Gives typed access to the views of the dialog_bottom_customer_info layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up nine required child views by ID in a fixed order and hands them to the private constructor.
 * bind also works on a root inflated elsewhere. Every field is final and assigned once, so the
 * references stay tied to the one view tree they were found in.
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

public final class DialogBottomCustomerInfoBinding implements ViewBinding {
  /**
   * The layout's top view, reachable only through getRoot; it is the object given to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etClientName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * Private, so instances come only from bind, which has already checked each argument against
   * null.
   */
  private DialogBottomCustomerInfoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAddress, @NonNull EditText etClientName, @NonNull EditText etPhone,
      @NonNull EditText etStoreName, @NonNull ImageView ivClose, @NonNull LinearLayout llStatus,
      @NonNull TextView tvReset, @NonNull TextView tvStatus, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etAddress = etAddress;
    this.etClientName = etClientName;
    this.etPhone = etPhone;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llStatus = llStatus;
    this.tvReset = tvReset;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the root's layout_
   * attributes yield no LayoutParams, so whoever adds the view later must supply them.
   */
  @NonNull
  public static DialogBottomCustomerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies LayoutParams, since the inflater is always told not to attach. The
   * root is added by hand when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static DialogBottomCustomerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_customer_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if et_address is found but et_client_name is not, id still holds R.id.et_client_name
   * at the break, so the message names that entry.
   */
  @NonNull
  public static DialogBottomCustomerInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.et_address;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_client_name;
      EditText etClientName = ViewBindings.findChildViewById(rootView, id);
      if (etClientName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_store_name;
      EditText etStoreName = ViewBindings.findChildViewById(rootView, id);
      if (etStoreName == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new DialogBottomCustomerInfoBinding((LinearLayout) rootView, etAddress, etClientName,
          etPhone, etStoreName, ivClose, llStatus, tvReset, tvStatus, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
