/*
 * Binds the dialog_bottom_query_outbound_report layout, exposing fourteen child views under a
 * LinearLayout root: three EditTexts, two ImageViews, four LinearLayouts and five TextViews. The
 * inflate overloads build the layout and pass its root to bind, and bind can also be called on an
 * existing tree. bind resolves the ids one by one and creates the object only if none is missing,
 * so every public field is non-null. The first absent id stops the walk and is reported in a
 * NullPointerException.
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

@SuppressWarnings("unchecked")
public final class DialogBottomQueryOutboundReportBinding implements ViewBinding {
  /**
   * Private and final; exposed through getRoot, and always the same object passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etProductName;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llClose;

  /**
   * 时间止
   */
  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * 选择仓库
   */
  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  /**
   * 确定
   */
  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so that only bind creates instances, and only after each of the fourteen views has
   * been found; nothing is checked here.
   */
  private DialogBottomQueryOutboundReportBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etProductName, @NonNull EditText etStoreName,
      @NonNull ImageView ivClose, @NonNull ImageView ivScan, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llWarehouse, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etProductName = etProductName;
    this.etStoreName = etStoreName;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llWarehouse = llWarehouse;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * Returns LinearLayout rather than View, which ViewBinding allows through a covariant return
   * type, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and false, leaving the inflated tree unattached for the caller to
   * place.
   */
  @NonNull
  public static DialogBottomQueryOutboundReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryOutboundReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root rather than the
    // parent, which is the view bind searches and casts.
    View root = inflater.inflate(R.layout.dialog_bottom_query_outbound_report, parent, false);
    // Attaching is done by hand, so a true flag with a null parent fails on addView with
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryOutboundReportBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it still holds the id whose view came
    // back null.
    int id;
    // A null lookup breaks out here and jumps to the throw below, bypassing the constructor;
    // lookups follow field order, so if et_store_name and tv_warehouse are both absent, only
    // et_store_name is named.
    missingId: {
      id = R.id.et_barCode;
      EditText etBarCode = ViewBindings.findChildViewById(rootView, id);
      if (etBarCode == null) {
        break missingId;
      }

      id = R.id.et_product_name;
      EditText etProductName = ViewBindings.findChildViewById(rootView, id);
      if (etProductName == null) {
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

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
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

      // Runs only when all fourteen lookups returned views; the root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new DialogBottomQueryOutboundReportBinding((LinearLayout) rootView, etBarCode,
          etProductName, etStoreName, ivClose, ivScan, llClose, llEndTime, llStartTime, llWarehouse,
          tvEndTime, tvReset, tvStartTime, tvSure, tvWarehouse);
    }
    // Maps the id to a resource name such as package:id/et_store_name, so the exception reports
    // which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
