/*
 * Binds the five child views of the dialog_bottom_query_name_phone layout (two EditTexts, one
 * ImageView and two TextViews) to final fields under a LinearLayout root. The inflate overloads
 * create the layout and pass its root to bind. bind resolves each id and builds the object only if
 * none is missing; otherwise it throws with the name of the first absent id.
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

@SuppressWarnings("unchecked")
public final class DialogBottomQueryNamePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvReset;

  /**
   * 确定
   */
  @NonNull
  public final TextView tvSure;

  /**
   * Only bind calls this, after checking all five views for null, so the fields are never null
   * once an instance exists.
   */
  private DialogBottomQueryNamePhoneBinding(@NonNull LinearLayout rootView, @NonNull EditText etName,
      @NonNull EditText etPhone, @NonNull ImageView ivClose, @NonNull TextView tvReset,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivClose = ivClose;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomQueryNamePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryNamePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the returned view is the layout root that bind expects;
    // when attaching is requested, it is done on the next line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_query_name_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryNamePhoneBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a null result breaks to the throw below it identifies
    // the failing view; the order et_name, et_phone, iv_close, tv_reset, tv_sure decides which id
    // is reported when several are absent.
    int id;
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so bind fails with ClassCastException for any other
      // root type even when all five children exist.
      return new DialogBottomQueryNamePhoneBinding((LinearLayout) rootView, etName, etPhone,
          ivClose, tvReset, tvSure);
    }
    // Yields a name such as package:id/et_phone instead of the bare integer, so the exception
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
