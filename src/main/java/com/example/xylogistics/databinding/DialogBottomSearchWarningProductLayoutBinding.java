/*
 * Gives typed access to the warning-product search dialog layout, all under a LinearLayout root.
 * The views are two EditTexts (et_code, et_name), the close controls, a container, a warehouse row
 * with its TextView, and the reset and sure text views. The inflate overloads create the views
 * from the layout resource and call bind, which resolves every id below the root. bind aborts with
 * a NullPointerException naming the first absent id, and otherwise builds the final-field binding
 * through the private constructor.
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
 * A view binding class for the layout 'dialog_bottom_search_warning_product_layout.xml'.
 */
public final class DialogBottomSearchWarningProductLayoutBinding implements ViewBinding {

  /**
   * Private, so callers reach it through getRoot, which returns this same object on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarehouse;

  private DialogBottomSearchWarningProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llWarehouse, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llWarehouse = llWarehouse;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Single-argument form: with no parent, the inflated root is left unattached and its layout_
   * attributes have no parent to be resolved against.
   */
  @NonNull
  public static DialogBottomSearchWarningProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchWarningProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value the layout's own root, which bind
    // then casts to LinearLayout; with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_bottom_search_warning_product_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchWarningProductLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup shares one exit: a break out of this labeled block leads to the error path, and
    // success leaves through the return at its end.
    missingId: {
      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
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

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      // llWarehouse and tvWarehouse are both required, so a layout variant lacking either one
      // makes bind throw.
      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only with nine non-null views; the root argument is cast here and must be a
      // LinearLayout.
      return new DialogBottomSearchWarningProductLayoutBinding((LinearLayout) rootView, etCode,
          etName, ivClose, llClose, llContainer, llWarehouse, tvReset, tvSure, tvWarehouse);
    }
    // If, say, et_code is absent, the block breaks on the very first check with id equal to
    // R.id.et_code, so the exception text ends with the resource name of et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
