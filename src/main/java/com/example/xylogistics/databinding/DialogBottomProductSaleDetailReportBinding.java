/*
 * Holds typed references into the layout named in inflate: two EditTexts, a close ImageView and
 * LinearLayout, and two TextViews. Either inflate overload leads to bind, which searches the
 * root's descendants for each ID in turn and calls the private constructor only once all six are
 * found. A missing child ends the search and raises a NullPointerException naming that child.
 * getRoot returns the top LinearLayout.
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

public final class DialogBottomProductSaleDetailReportBinding implements ViewBinding {
  /**
   * The view given to bind, which must be a LinearLayout for the cast at the end of bind to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * These six fields are assigned only by the constructor, after bind has null-checked each value.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  private DialogBottomProductSaleDetailReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etName, @NonNull EditText etStoreName, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull TextView tvReset, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etName = etName;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomProductSaleDetailReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The null parent means no container is used to resolve the root's layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomProductSaleDetailReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the layout root even when a parent is given.
    // The root is then added to the parent by hand if requested.
    View root = inflater.inflate(R.layout.dialog_bottom_product_sale__detail_report, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomProductSaleDetailReportBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out and is reported by its resource name.
    int id;
    // If et_store_name is the first absent child, the block breaks at the second check with id
    // equal to R.id.et_store_name, and that is the name reported below.
    missingId: {
      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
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

      // Reached only when all six lookups succeeded.
      return new DialogBottomProductSaleDetailReportBinding((LinearLayout) rootView, etName,
          etStoreName, ivClose, llClose, tvReset, tvSure);
    }
    // The ID is resolved to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
