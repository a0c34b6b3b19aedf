/*
 * Binds the payment history confirmation dialog layout: a RelativeLayout root and twelve required
 * descendants, namely three EditTexts, two ImageViews, a ListView, one LinearLayout and five
 * TextViews. It checks ids such as et_cash, iv_qrcode and listView_pay, as the payment
 * confirmation binding does, but requires neither ll_qrcode nor tv_have_received_money. The
 * inflate methods lead into bind. bind checks each id in turn and returns a binding only when all
 * twelve are present; otherwise it throws NullPointerException with the missing id's resource
 * name.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogPaymentHistoryConfirmBinding implements ViewBinding {
  /**
   * Private and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etCashOnline;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ListView listViewPay;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only caller, and it calls this only after all twelve lookups returned
   * non-null views.
   */
  private DialogPaymentHistoryConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etCash, @NonNull EditText etCashOnline, @NonNull EditText etRemark,
      @NonNull ImageView ivClose, @NonNull ImageView ivQrcode, @NonNull ListView listViewPay,
      @NonNull LinearLayout llCash, @NonNull TextView tvBalanceTotal, @NonNull TextView tvCancel,
      @NonNull TextView tvPayType, @NonNull TextView tvSure, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etCash = etCash;
    this.etCashOnline = etCashOnline;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.listViewPay = listViewPay;
    this.llCash = llCash;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvCancel = tvCancel;
    this.tvPayType = tvPayType;
    this.tvSure = tvSure;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentHistoryConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent leaves the root without container layout parameters and
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentHistoryConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater resolve layout parameters without attaching;
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment_history_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentHistoryConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the root lacks tv_cancel, the first eight lookups succeed and id becomes R.id.tv_cancel.
    // The break then fires, and tv_pay_type, tv_sure and tv_totalPrice are never searched.
    missingId: {
      id = R.id.et_cash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_cash_online;
      EditText etCashOnline = ViewBindings.findChildViewById(rootView, id);
      if (etCashOnline == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.listView_pay;
      ListView listViewPay = ViewBindings.findChildViewById(rootView, id);
      if (listViewPay == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.tv_balanceTotal;
      TextView tvBalanceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceTotal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_totalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; a root that is not a RelativeLayout
      // throws ClassCastException at this cast.
      return new DialogPaymentHistoryConfirmBinding((RelativeLayout) rootView, etCash, etCashOnline,
          etRemark, ivClose, ivQrcode, listViewPay, llCash, tvBalanceTotal, tvCancel, tvPayType,
          tvSure, tvTotalPrice);
    }
    // Only reached through a break; the name has the form package:id/tv_cancel and is appended to
    // the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
