/*
 * Binds an imprest order row that shows a picture and five text views: money, order number,
 * status, store name and time. Callers inflate through either inflate overload, both of which end
 * in bind, or bind an existing view directly. bind checks the six children in a fixed order and
 * creates the binding only if every one of them is found, so each public field is non-null once
 * construction succeeds.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ItemImprestOrderBinding implements ViewBinding {
  /**
   * Root of the row as passed to bind and cast to LinearLayout; getRoot returns this view for
   * adding the row to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only path to an instance, and every argument has already passed bind's
   * null check.
   */
  private ItemImprestOrderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPic,
      @NonNull TextView tvMoney, @NonNull TextView tvOrderNum, @NonNull TextView tvStatus,
      @NonNull TextView tvStoreName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvMoney = tvMoney;
    this.tvOrderNum = tvOrderNum;
    this.tvStatus = tvStatus;
    this.tvStoreName = tvStoreName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImprestOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the row is neither given a parent nor attached to
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImprestOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that the view returned is the row root, not parent,
    // which is what bind expects. Attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.item_imprest_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImprestOrderBinding bind(@NonNull View rootView) {
    // Any lookup that comes back null jumps out with the id of the missing view.
    int id;
    // A null from any lookup breaks out with id still set to that lookup's id, so later lookups
    // are skipped.
    missingId: {
      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the root cast here throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new ItemImprestOrderBinding((LinearLayout) rootView, ivPic, tvMoney, tvOrderNum,
          tvStatus, tvStoreName, tvTime);
    }
    // Worked case: if iv_pic and tv_money are found but tv_order_num is absent, id is
    // R.id.tv_order_num, and the exception message ends with its resource name, for example
    // package:id/tv_order_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
