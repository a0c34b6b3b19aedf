/*
 * Binds the dialog_bottom_query_imprest_order layout to fourteen final child-view fields plus a
 * private root. A caller either inflates through one of the two inflate overloads or passes an
 * existing view to bind. Either way, bind checks the ids one after another and throws on the first
 * that is missing, so a returned instance always has every field filled. Nothing is cached or
 * shared between instances, and each call to inflate builds a new view tree.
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

public final class DialogBottomQueryImprestOrderBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, and the cast in bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etSaleOrder;

  @NonNull
  public final EditText etShopName;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartTime;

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
   * Private, so bind is the only place an instance is made, and it passes views already checked
   * for null.
   */
  private DialogBottomQueryImprestOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContactName, @NonNull EditText etSaleOrder, @NonNull EditText etShopName,
      @NonNull EditText etUserName, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llStatus, @NonNull TextView tvEndTime, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull TextView tvStatus, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etContactName = etContactName;
    this.etSaleOrder = etSaleOrder;
    this.etShopName = etShopName;
    this.etUserName = etUserName;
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
   * The return type is narrowed from View to LinearLayout, so callers can use LinearLayout methods
   * on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomQueryImprestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add the returned root
    // wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQueryImprestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching through it would return the parent
    // rather than the inflated root, and bind needs the root.
    View root = inflater.inflate(R.layout.dialog_bottom_query_imprest_order, parent, false);
    // addView is called on parent directly, so a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups start from rootView and do not inflate anything, so the view's tree must already
   * contain every id listed below.
   */
  @NonNull
  public static DialogBottomQueryImprestOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several views are missing:
      // et_contactName is tested first, and et_sale_order is reported only if et_contactName was
      // found.
      id = R.id.et_contactName;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_sale_order;
      EditText etSaleOrder = ViewBindings.findChildViewById(rootView, id);
      if (etSaleOrder == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.et_userName;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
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

      // The root is cast to LinearLayout here, after the children are found, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-view message.
      return new DialogBottomQueryImprestOrderBinding((LinearLayout) rootView, etContactName,
          etSaleOrder, etShopName, etUserName, ivClose, llClose, llEndTime, llStartTime, llStatus,
          tvEndTime, tvReset, tvStartTime, tvStatus, tvSure);
    }
    // id holds the last value assigned before the break. If, say, ll_status is missing, the thrown
    // message names ll_status's resource, and the status and later views are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
