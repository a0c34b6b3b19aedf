/*
 * Binds a layout resource with a LinearLayout root, keeping final references to eleven child
 * views: two EditTexts, one ImageView, four LinearLayouts and four TextViews. inflate creates the
 * view tree and forwards the root to bind. bind resolves the children by id in field order and
 * constructs the binding only after every lookup succeeds. The first absent view ends the lookups
 * with an exception, so a partly filled instance is never returned.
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
 * Implements ViewBinding, so code that works with the interface gets this layout's root from
 * getRoot.
 */
public final class DialogBottomSearchExpireProductLayoutBinding implements ViewBinding {
  /**
   * Root of the layout as a LinearLayout; it is the same object that was passed to bind.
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
  public final LinearLayout llHandle;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final TextView tvHandle;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Only bind calls this, and only once all eleven views were found, so none of the fields is
   * null.
   */
  private DialogBottomSearchExpireProductLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etCode, @NonNull EditText etName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llHandle, @NonNull LinearLayout llWarehouse,
      @NonNull TextView tvHandle, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etName = etName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.llHandle = llHandle;
    this.llWarehouse = llWarehouse;
    this.tvHandle = tvHandle;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSearchExpireProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, which leaves placing getRoot into a container to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchExpireProductLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so the inflater only borrows layout params from parent;
    // attaching happens through the addView below.
    View root = inflater.inflate(R.layout.dialog_bottom_search_expire_product_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchExpireProductLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Eleven lookups run in the order et_code to tv_warehouse; if ll_handle and tv_warehouse were
    // both absent, the message would name ll_handle, the first to fail.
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

      id = R.id.ll_handle;
      LinearLayout llHandle = ViewBindings.findChildViewById(rootView, id);
      if (llHandle == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_handle;
      TextView tvHandle = ViewBindings.findChildViewById(rootView, id);
      if (tvHandle == null) {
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

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // children are present.
      return new DialogBottomSearchExpireProductLayoutBinding((LinearLayout) rootView, etCode,
          etName, ivClose, llClose, llContainer, llHandle, llWarehouse, tvHandle, tvReset, tvSure,
          tvWarehouse);
    }
    // id still holds the id whose lookup returned null; getResourceName gives its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException instead of returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
