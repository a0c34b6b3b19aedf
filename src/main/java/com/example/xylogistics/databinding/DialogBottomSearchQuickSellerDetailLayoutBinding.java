/*
 * Binds the quick seller detail search dialog layout to eight typed child-view fields under a
 * LinearLayout root. Both inflate overloads build the view tree and feed it to bind, which also
 * accepts a tree inflated elsewhere. bind resolves each id in a fixed order and calls the private
 * constructor only when none of them came back null. A view that cannot be found surfaces as a
 * NullPointerException carrying that view's resource name.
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
 * A view binding class for the layout 'dialog_bottom_search_quick_seller_detail_layout.xml'.
 */
public final class DialogBottomSearchQuickSellerDetailLayoutBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  private DialogBottomSearchQuickSellerDetailLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etPhone, @NonNull EditText etShopName,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull LinearLayout llContainer,
      @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.etPhone = etPhone;
    this.etShopName = etShopName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llContainer = llContainer;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  /**
   * Returns the same LinearLayout that bind received, so adding it to a window or parent shows the
   * very views these fields refer to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload called with a null parent and no attaching.
   */
  @NonNull
  public static DialogBottomSearchQuickSellerDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSearchQuickSellerDetailLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the returned View is the layout
    // root itself; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.dialog_bottom_search_quick_seller_detail_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSearchQuickSellerDetailLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on any break it names the view that was not found.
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

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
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

      // The cast to LinearLayout happens only after all eight lookups pass.
      return new DialogBottomSearchQuickSellerDetailLayoutBinding((LinearLayout) rootView, etName,
          etPhone, etShopName, ivClose, llClose, llContainer, tvReset, tvSure);
    }
    // getResourceName turns the numeric id into a readable name; for example, if et_phone is the
    // first view not found, the name ends in id/et_phone, and it is reported as a
    // NullPointerException rather than a layout-specific exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
