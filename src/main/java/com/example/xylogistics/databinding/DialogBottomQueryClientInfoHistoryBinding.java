/*
 * Binds the dialog_bottom_query_client_info_history layout: a LinearLayout root holding one
 * EditText, a close ImageView, four LinearLayout rows and six TextViews, each exposed as a final
 * field. Both inflate overloads create the view tree and pass its root to bind. bind resolves all
 * twelve child views by ID, in a fixed order, before it calls the private constructor. A missing
 * view causes an exception rather than a binding with an empty field.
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
 * Immutable holder, because every field is final and is assigned only in the constructor.
 */
public final class DialogBottomQueryClientInfoHistoryBinding implements ViewBinding {
  /**
   * The layout's root, which getRoot returns unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSaleOrder;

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
   * Only bind calls this, after it has confirmed that every argument is non-null.
   */
  private DialogBottomQueryClientInfoHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSaleOrder, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llPinkType,
      @NonNull LinearLayout llStartTime, @NonNull TextView tvEndTime, @NonNull TextView tvOrderTip,
      @NonNull TextView tvPinkType, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etSaleOrder = etSaleOrder;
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
   * Returns the LinearLayout type itself rather than a plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false, so the returned
   * root is attached to nothing.
   */
  @NonNull
  public static DialogBottomQueryClientInfoHistoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryClientInfoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because inflating with attachment returns parent, and
    // bind needs the inflated root. parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_query_client_info_history, parent, false);
    // A true flag with a null parent fails with a NullPointerException in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryClientInfoHistoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its ID in id, so after a break id names exactly the view that was
    // missing. Any views later in the list are not checked at all.
    missingId: {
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

      // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new DialogBottomQueryClientInfoHistoryBinding((LinearLayout) rootView, etSaleOrder,
          ivClose, llClose, llEndTime, llPinkType, llStartTime, tvEndTime, tvOrderTip, tvPinkType,
          tvReset, tvStartTime, tvSure);
    }
    // For example, if every view up to ll_end_time is present but ll_pink_type is absent, id is
    // R.id.ll_pink_type and the message reads "Missing required view with ID: " followed by its
    // package:id/ll_pink_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
