/*
 * Binds the views of the dialog_bottom_query_send_cargo layout to typed public fields, so callers
 * need no lookups of their own. The inflate overloads create the tree from that layout and pass
 * its root to bind. bind checks fourteen views in order, starting with et_back_library_order, and
 * throws at the first absent one with that view's resource name. Since only bind calls the private
 * constructor, a binding exists only with every view present and a LinearLayout root. The fields
 * are final, and nothing else is stored.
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

public final class DialogBottomQuerySendCargoBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field, this one included, is non-null, because bind checks each one before
   * building the object.
   */
  @NonNull
  public final EditText etBackLibraryOrder;

  @NonNull
  public final EditText etProductName;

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
   * The constructor is private and only called by bind, with views that were already found; it
   * just stores them.
   */
  private DialogBottomQuerySendCargoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBackLibraryOrder, @NonNull EditText etProductName,
      @NonNull EditText etStoreName, @NonNull ImageView ivClose, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llPinkType,
      @NonNull LinearLayout llStartTime, @NonNull TextView tvEndTime,
      @NonNull TextView tvOrderTip, @NonNull TextView tvPinkType, @NonNull TextView tvReset,
      @NonNull TextView tvStartTime, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.etBackLibraryOrder = etBackLibraryOrder;
    this.etProductName = etProductName;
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
   * Returns the bound root, the view to use as dialog content or add to a container; it is
   * detached unless inflate attached it.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, so the returned root has no parent.
   */
  @NonNull
  public static DialogBottomQuerySendCargoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomQuerySendCargoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns this layout's root instead of the
    // parent, while a non-null parent still shapes its layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_query_send_cargo, parent, false);
    // Asking to attach with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a failing bind leaves the root attached to parent.
    return bind(root);
  }

  @NonNull
  public static DialogBottomQuerySendCargoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each lookup, so after a break it names the first view that was not
    // found. If et_back_library_order were absent, the block would break on the very first lookup,
    // and no later view would be checked.
    missingId: {
      id = R.id.et_back_library_order;
      EditText etBackLibraryOrder = ViewBindings.findChildViewById(rootView, id);
      if (etBackLibraryOrder == null) {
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

      // Runs only when all fourteen lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new DialogBottomQuerySendCargoBinding((LinearLayout) rootView, etBackLibraryOrder,
          etProductName, etStoreName, ivClose, llClose, llEndTime, llPinkType, llStartTime,
          tvEndTime, tvOrderTip, tvPinkType, tvReset, tvStartTime, tvSure);
    }
    // Resolves the id to its package:id/entry name, so the message shows, for example,
    // id/et_back_library_order instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never get a partly filled binding, and only one missing view is
    // reported per failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
