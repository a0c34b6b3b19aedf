/*
 * Wraps the views of the dialog_bottom_query_main_order layout in one object whose public fields
 * reach three EditTexts, four LinearLayouts, one ImageView and five TextViews under a LinearLayout
 * root. Callers either use an inflate overload, which creates the layout and hands its root to
 * bind, or call bind directly on a view tree they already hold. bind looks up the thirteen child
 * ids one after another and builds the object only when all of them are found, so every field is
 * non-null afterward. The root must be a LinearLayout, because bind casts it before calling the
 * private constructor.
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
public final class DialogBottomQueryMainOrderBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot; it is the same view object that bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBarCode;

  @NonNull
  public final EditText etProductName;

  /**
   * 销货单号
   */
  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

  /**
   * 单据状态
   */
  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSure;

  /**
   * Private so that instances come only from bind, which has already rejected any null lookup; the
   * constructor does no checks of its own and just stores each reference once.
   */
  private DialogBottomQueryMainOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBarCode, @NonNull EditText etProductName, @NonNull EditText etSaleOrder,
      @NonNull ImageView ivClose, @NonNull LinearLayout llClose, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llStatus,
      @NonNull TextView tvEndTime, @NonNull TextView tvReset, @NonNull TextView tvStartTime,
      @NonNull TextView tvStatus, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etBarCode = etBarCode;
    this.etProductName = etProductName;
    this.etSaleOrder = etSaleOrder;
    this.ivClose = ivClose;
    this.llClose = llClose;
    this.llEndTime = llEndTime;
    this.llStartTime = llStartTime;
    this.llStatus = llStatus;
    this.tvEndTime = tvEndTime;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvStatus = tvStatus;
    this.tvSure = tvSure;
  }

  /**
   * Narrows the View return type of ViewBinding to LinearLayout, so callers can use the root as a
   * LinearLayout without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the new view tree has no parent and stays detached
   * until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static DialogBottomQueryMainOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryMainOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent, and that root is the view bind must receive and cast; a non-null parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_query_main_order, parent, false);
    if (attachToParent) {
      // Attaching is done by hand instead, so parent must be non-null whenever attachToParent is
      // true, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomQueryMainOrderBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it still names the view that was not found.
    int id;
    // Any null lookup below breaks out of this labeled block, skipping the constructor and falling
    // through to the throw; lookups run in field order, so when several views are absent only the
    // first one is reported.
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

      // Reached only when all thirteen lookups returned a view; the cast throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new DialogBottomQueryMainOrderBinding((LinearLayout) rootView, etBarCode,
          etProductName, etSaleOrder, ivClose, llClose, llEndTime, llStartTime, llStatus, tvEndTime,
          tvReset, tvStartTime, tvStatus, tvSure);
    }
    // Turns the numeric id into its resource name, of the form package:id/et_sale_order when that
    // view was the first one absent, so the message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
