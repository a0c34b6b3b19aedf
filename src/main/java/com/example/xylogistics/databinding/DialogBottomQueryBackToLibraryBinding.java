/*
 * Holds typed references to the views of the dialog_bottom_query_back_to_library layout: a
 * LinearLayout root, three EditText fields, one close ImageView, four LinearLayout rows and six
 * TextViews. Callers get an instance either from one of the two inflate methods, which both end in
 * bind, or by calling bind on a view tree they already have. bind looks up every required view by
 * ID and either builds the binding or throws, so no instance ever holds a null view.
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
 * Instances cannot change: every field is final and set once in the private constructor, so bind
 * and inflate are the only ways to obtain one.
 */
public final class DialogBottomQueryBackToLibraryBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, already cast to LinearLayout; getRoot hands back
   * exactly this reference.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each public view field below, this is found by bind under the snake_case form of its name
   * (here R.id.et_back_library_order) and is checked against null before construction.
   */
  @NonNull
  public final EditText etBackLibraryOrder;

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
  public final LinearLayout llWarehouse;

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

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so that every instance comes from bind, which has already rejected any missing view
   * before calling here.
   */
  private DialogBottomQueryBackToLibraryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBackLibraryOrder, @NonNull EditText etSaleOrder,
      @NonNull EditText etStoreName, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llWarehouse, @NonNull TextView tvEndTime, @NonNull TextView tvOrderTip,
      @NonNull TextView tvReset, @NonNull TextView tvStartTime, @NonNull TextView tvSure,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etBackLibraryOrder = etBackLibraryOrder;
    this.etSaleOrder = etSaleOrder;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llWarehouse = llWarehouse;
    this.tvEndTime = tvEndTime;
    this.tvOrderTip = tvOrderTip;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's layout_* attributes get no parent to
   * resolve against and the caller must place the view, for example as dialog content.
   */
  @NonNull
  public static DialogBottomQueryBackToLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryBackToLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, with parent only supplying layout params. With
    // attachment, inflate would return parent instead of the inflated root, so attaching is done
    // by hand below and bind still receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_bottom_query_back_to_library, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryBackToLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID most recently tried, so a break out of this labelled block leaves it
    // naming the first view that could not be found. The checks run in the listed order, and only
    // that first missing view is ever reported.
    missingId: {
      id = R.id.et_back_library_order;
      EditText etBackLibraryOrder = ViewBindings.findChildViewById(rootView, id);
      if (etBackLibraryOrder == null) {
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

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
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

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, because the binding
      // assumes a LinearLayout root.
      return new DialogBottomQueryBackToLibraryBinding((LinearLayout) rootView, etBackLibraryOrder,
          etSaleOrder, etStoreName, ivClose, llClose, llEndTime, llStartTime, llWarehouse,
          tvEndTime, tvOrderTip, tvReset, tvStartTime, tvSure, tvWarehouse);
    }
    // Reached only through a break. For example, if et_back_library_order is found but
    // et_sale_order is not, id is R.id.et_sale_order here and the message ends with that ID's full
    // resource name in package:id/et_sale_order form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
