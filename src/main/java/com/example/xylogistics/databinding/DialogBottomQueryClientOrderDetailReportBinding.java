/*
 * Binds the dialog_bottom_query_client_order_detail_report layout, whose LinearLayout root
 * contains one EditText, a close ImageView, three LinearLayout rows and four TextViews. inflate
 * builds the view tree and delegates to bind, which looks up the nine child views one by one by
 * ID. bind constructs the binding only if all nine are present, and otherwise throws with the name
 * of the first absent ID.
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
 * All fields are final and set once, so a binding always refers to the same views for its whole
 * life.
 */
public final class DialogBottomQueryClientOrderDetailReportBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llDeliveryType;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final TextView tvDeliveryType;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  /**
   * Reachable only from bind, so each argument has passed a null check.
   */
  private DialogBottomQueryClientOrderDetailReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etOrder, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llDeliveryType, @NonNull LinearLayout llType,
      @NonNull TextView tvDeliveryType, @NonNull TextView tvReset, @NonNull TextView tvSure,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etOrder = etOrder;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llDeliveryType = llDeliveryType;
    this.llType = llType;
    this.tvDeliveryType = tvDeliveryType;
    this.tvReset = tvReset;
    this.tvSure = tvSure;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment; the caller is responsible for placing the returned root.
   */
  @NonNull
  public static DialogBottomQueryClientOrderDetailReportBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryClientOrderDetailReportBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root even when parent is
    // given; parent then just provides layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_query_client_order_detail_report, parent, false);
    // parent may be null only when attachToParent is false, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryClientOrderDetailReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out stops at the first missing view, leaving its ID in id for the error message;
    // later IDs are not looked up.
    missingId: {
      id = R.id.et_order;
      EditText etOrder = ViewBindings.findChildViewById(rootView, id);
      if (etOrder == null) {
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

      id = R.id.ll_delivery_type;
      LinearLayout llDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (llDeliveryType == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.tv_delivery_type;
      TextView tvDeliveryType = ViewBindings.findChildViewById(rootView, id);
      if (tvDeliveryType == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new DialogBottomQueryClientOrderDetailReportBinding((LinearLayout) rootView, etOrder,
          ivClose, llClose, llDeliveryType, llType, tvDeliveryType, tvReset, tvSure, tvType);
    }
    // For example, with et_order, iv_close and ll_close found but ll_delivery_type absent, id
    // equals R.id.ll_delivery_type and the thrown message ends in that ID's
    // package:id/ll_delivery_type name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
