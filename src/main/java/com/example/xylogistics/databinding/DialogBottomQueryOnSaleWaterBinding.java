/*
 * Binds the dialog_bottom_query_on_sale_water layout: fifteen child views under a LinearLayout
 * root, made up of two EditTexts, two ImageViews, five LinearLayouts and six TextViews. inflate
 * creates the layout and calls bind, and bind can also be used on a tree inflated elsewhere. Each
 * id is looked up in a fixed order, and the object is created only when every lookup returns a
 * view, so all public fields are non-null. A missing id ends the walk early and raises
 * NullPointerException naming that id.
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
public final class DialogBottomQueryOnSaleWaterBinding implements ViewBinding {
  /**
   * Private and final; getRoot returns it typed as LinearLayout, and it is the exact view that was
   * handed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etProductName;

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

  @NonNull
  public final LinearLayout llType;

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

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Reachable only from bind, which has already confirmed all fifteen children exist; it stores
   * the references without further checks.
   */
  private DialogBottomQueryOnSaleWaterBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etProductName, @NonNull ImageView ivClose,
      @NonNull ImageView ivScan, @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llType,
      @NonNull LinearLayout llWarehouse, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure, @NonNull TextView tvType,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etProductName = etProductName;
    this.ivClose = ivClose;
    this.ivScan = ivScan;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llType = llType;
    this.llWarehouse = llWarehouse;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.tvType = tvType;
    this.tvWarehouse = tvWarehouse;
  }

  /**
   * The LinearLayout return type narrows the View type declared by ViewBinding, sparing callers a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is created detached and its root's layout
   * attributes are not resolved against any container.
   */
  @NonNull
  public static DialogBottomQueryOnSaleWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryOnSaleWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns this layout's root rather than the
    // parent; bind needs that root to find the children and cast it.
    View root = inflater.inflate(R.layout.dialog_bottom_query_on_sale_water, parent, false);
    if (attachToParent) {
      // Only runs when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryOnSaleWaterBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it holds the id that came back null and can
    // be named in the exception.
    int id;
    // Each null lookup breaks out of this block and skips the constructor; for example, if tv_type
    // and tv_warehouse are both absent, the walk stops at tv_type and only that id is reported.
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

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout, even though every child was found.
      return new DialogBottomQueryOnSaleWaterBinding((LinearLayout) rootView, etBarCode,
          etProductName, ivClose, ivScan, llClose, llEndTime, llStartTime, llType, llWarehouse,
          tvEndTime, tvReset, tvStartTime, tvSure, tvType, tvWarehouse);
    }
    // Converts the failing id into its resource name, such as package:id/iv_scan, so the message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
