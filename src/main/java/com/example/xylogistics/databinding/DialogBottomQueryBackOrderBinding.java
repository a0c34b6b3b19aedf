/*
 * Wraps the dialog_bottom_query_back_order layout: three EditTexts, a close icon, start and end
 * time rows, and several text views, thirteen views in all under a LinearLayout root. inflate
 * creates the view tree and hands it to bind. bind fetches each child by id, stops at the first
 * one absent, and reports it by resource name in a NullPointerException. Only a fully resolved set
 * of views reaches the private constructor.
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

public final class DialogBottomQueryBackOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  private DialogBottomQueryBackOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductName, @NonNull EditText etSaleOrder, @NonNull EditText etStoreName,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull TextView textView4, @NonNull TextView tvEndTime,
      @NonNull TextView tvOrderTip, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etSaleOrder = etSaleOrder;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.textView4 = textView4;
    this.tvEndTime = tvEndTime;
    this.tvOrderTip = tvOrderTip;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, not any parent that inflate may have added
    // it to.
    return rootView;
  }

  @NonNull
  public static DialogBottomQueryBackOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching. The root's layout parameters then have to come from
    // whoever adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryBackOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the inflated root itself so that bind gets that root.
    // Layout params are still derived from parent when one is passed.
    View root = inflater.inflate(R.layout.dialog_bottom_query_back_order, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryBackOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Lookups run top to bottom, and the first null exits the block with id set to that view's id.
    // For example, if et_product_name, et_sale_order and et_store_name resolve but iv_close does
    // not, id is R.id.iv_close at the throw, and no later view is looked up.
    missingId: {
      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
        break missingId;
      }

      id = R.id.et_sale_order;
      EditText etSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSaleOrder == null) {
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

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_order_tip;
      TextView tvOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTip == null) {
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

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // Reached only with all thirteen views found. The LinearLayout cast throws
      // ClassCastException if the layout's root is some other type.
      return new DialogBottomQueryBackOrderBinding((LinearLayout) rootView, etProductName,
          etSaleOrder, etStoreName, ivClose, llClose, llEndTime, llStartTime, textView4, tvEndTime,
          tvOrderTip, tvReset, tvStartTime, tvSure);
    }
    // Maps the id left by the break to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
