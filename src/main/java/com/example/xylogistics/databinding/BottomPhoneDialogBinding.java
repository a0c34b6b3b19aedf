/*
 * Gives typed access to the views of the bottom_phone_dialog layout: a LinearLayout root holding a
 * cancel entry and two phone entries. Either inflate overload creates the layout and hands the
 * root to bind. bind looks up tv_cancel, tv_other_phone and tv_store_phone in that order and
 * returns an immutable holder only when all three exist. The first one it cannot find is reported
 * by name in a NullPointerException.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class BottomPhoneDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvOtherPhone;

  @NonNull
  public final TextView tvStorePhone;

  private BottomPhoneDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvOtherPhone, @NonNull TextView tvStorePhone) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvOtherPhone = tvOtherPhone;
    this.tvStorePhone = tvStorePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPhoneDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the root is built without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPhoneDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; adding
    // to the parent is a separate step that runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_phone_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPhoneDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // Each failed lookup breaks out of this labeled block, and id still holds the id of the view
    // that failed.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_other_phone;
      TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherPhone == null) {
        break missingId;
      }

      id = R.id.tv_store_phone;
      TextView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every child
      // has been found.
      return new BottomPhoneDialogBinding((LinearLayout) rootView, tvCancel, tvOtherPhone,
          tvStorePhone);
    }
    // For example, when tv_other_phone is absent, the message carries the resource name of
    // R.id.tv_other_phone, since it was the last id assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
