/*
 * Inflates dialog_bottom_query_retail_order and binds fourteen of its child views to final fields
 * of their exact widget types. Both inflate overloads delegate to bind, which alone builds
 * instances through the private constructor. Missing children are found one id at a time, and the
 * first one ends binding with a NullPointerException carrying its resource name. getRoot gives
 * back the top LinearLayout so the caller can show it.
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
 * All view references are final and assigned once, so a binding belongs to exactly one inflated
 * tree.
 */
public final class DialogBottomQueryRetailOrderBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every public one after it hold the child bound under the same-named id, and
   * none is null after bind succeeds.
   */
  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * Kept private so instances come only from bind, after all fourteen children were found.
   */
  private DialogBottomQueryRetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductName, @NonNull EditText etSaleOrder, @NonNull ImageView ivClose,
      @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llStatus, @NonNull TextView tvEndTime, @NonNull TextView tvPayType,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvStatus,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etSaleOrder = etSaleOrder;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llPayType = llPayType;
    this.llStartTime = llStartTime;
    this.llStatus = llStatus;
    this.tvEndTime = tvEndTime;
    this.tvPayType = tvPayType;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root's XML layout params are not applied until it is added to a
   * container.
   */
  @NonNull
  public static DialogBottomQueryRetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryRetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself, with layout params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.dialog_bottom_query_retail_order, parent, false);
    // parent must not be null if attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in alphabetical order by id name; the first one absent is the only one named
   * in the exception.
   */
  @NonNull
  public static DialogBottomQueryRetailOrderBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // Setting id before each lookup means that after a break it identifies the exact view that
      // was missing.
      id = R.id.et_product_name;
      // The lookup spans descendants of rootView and skips rootView itself.
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_sale_order;
      EditText etSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSaleOrder == null) {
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

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_status;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_reset;
      TextView tvReset = ViewBindings.findChildViewById(rootView, id);
      if (tvReset == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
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

      // The root view has to be a LinearLayout; otherwise this cast throws ClassCastException
      // after every child was found.
      return new DialogBottomQueryRetailOrderBinding((LinearLayout) rootView, etProductName,
          etSaleOrder, ivClose, llClose, llEndTime, llPayType, llStartTime, llStatus, tvEndTime,
          tvPayType, tvReset, tvStartTime, tvStatus, tvSure);
    }
    // If ll_pay_type were missing, id would hold R.id.ll_pay_type, giving a message that ends in a
    // name of the form package:id/ll_pay_type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
