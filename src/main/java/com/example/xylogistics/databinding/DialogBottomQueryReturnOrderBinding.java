/*
 * Binds the views of the dialog_bottom_query_return_order layout to typed public fields, so
 * callers can reach them without looking each one up by id. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind finds fourteen child views by id in
 * a fixed order and throws at the first one that is absent. Only bind calls the private
 * constructor, so an instance exists only when every view was found and the root is a
 * LinearLayout. All fields are final and set once, and the binding keeps no other state.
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

public final class DialogBottomQueryReturnOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and every other public view field are non-null, because bind checks each lookup
   * before the constructor runs.
   */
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
  public final LinearLayout llPinkType;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvOrderTip;

  @NonNull
  public final TextView tvPinkType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSure;

  /**
   * The constructor is private, so bind is the only way to create an instance; it stores views
   * that were already checked and does no lookups of its own.
   */
  private DialogBottomQueryReturnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etProductName, @NonNull EditText etSaleOrder, @NonNull EditText etStoreName,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llPinkType, @NonNull LinearLayout llStartTime,
      @NonNull TextView tvEndTime, @NonNull TextView tvOrderTip, @NonNull TextView tvPinkType,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etProductName = etProductName;
    this.etSaleOrder = etSaleOrder;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llPinkType = llPinkType;
    this.llStartTime = llStartTime;
    this.tvEndTime = tvEndTime;
    this.tvOrderTip = tvOrderTip;
    this.tvPinkType = tvPinkType;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
  }

  /**
   * Returns the root of the view tree, which is the view to set as dialog content or add to a
   * container; it has no parent unless inflate was called with attachToParent true.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Works like the three-argument form with a null parent and attachToParent false, so the
   * returned root is detached.
   */
  @NonNull
  public static DialogBottomQueryReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so it returns the layout's own root rather than the parent,
    // while a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_bottom_query_return_order, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after the attach, so if bind throws, the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryReturnOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the first absent
    // view. For example, if a layout has no ll_close, the three EditTexts and ivClose are found,
    // then the block breaks with id equal to R.id.ll_close.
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

      id = R.id.ll_pink_type;
      LinearLayout llPinkType = ViewBindings.findChildViewById(rootView, id);
      if (llPinkType == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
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

      id = R.id.tv_pink_type;
      TextView tvPinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvPinkType == null) {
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

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new DialogBottomQueryReturnOrderBinding((LinearLayout) rootView, etProductName,
          etSaleOrder, etStoreName, ivClose, llClose, llEndTime, llPinkType, llStartTime, tvEndTime,
          tvOrderTip, tvPinkType, tvReset, tvStartTime, tvSure);
    }
    // getResourceName turns the numeric id into its package:id/entry name, so the message ends in
    // id/ll_close rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means no caller ever receives a partly bound object,
    // and only the first missing view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
