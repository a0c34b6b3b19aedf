/*
 * Binds the payment confirmation dialog layout: a RelativeLayout root and fourteen required
 * descendants, among them three EditTexts, two ImageViews, a ListView, two LinearLayouts and six
 * TextViews. Both inflate methods inflate the layout and pass its root to bind, and bind may also
 * be called directly on a root that already exists. bind resolves the ids in a fixed order. It
 * either returns a binding in which no field is null or throws NullPointerException naming the
 * first id it could not find.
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

public final class DialogPaymentConfirmBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the instance that bind was given.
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
  public final LinearLayout llQrcode;

  @NonNull
  public final TextView tvBalanceTotal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHaveReceivedMoney;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so instances come only from bind, after every one of the fourteen views has been
   * found.
   */
  private DialogPaymentConfirmBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCash,
      @NonNull EditText etCashOnline, @NonNull EditText etRemark, @NonNull ImageView ivClose,
      @NonNull ImageView ivQrcode, @NonNull ListView listViewPay, @NonNull LinearLayout llCash,
      @NonNull LinearLayout llQrcode, @NonNull TextView tvBalanceTotal, @NonNull TextView tvCancel,
      @NonNull TextView tvHaveReceivedMoney, @NonNull TextView tvPayType, @NonNull TextView tvSure,
      @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etCash = etCash;
    this.etCashOnline = etCashOnline;
    this.etRemark = etRemark;
    this.ivClose = ivClose;
    this.ivQrcode = ivQrcode;
    this.listViewPay = listViewPay;
    this.llCash = llCash;
    this.llQrcode = llQrcode;
    this.tvBalanceTotal = tvBalanceTotal;
    this.tvCancel = tvCancel;
    this.tvHaveReceivedMoney = tvHaveReceivedMoney;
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
  public static DialogPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by addView below, so
    // attachToParent true requires a non-null parent or NullPointerException is thrown.
    View root = inflater.inflate(R.layout.dialog_payment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The id is set before each lookup so the break leaves with the right one. For instance, if
    // every view through ll_cash is present but ll_qrcode is absent, id is R.id.ll_qrcode at the
    // break and the six lookups after it never run.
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
      // The found view is cast to the local variable's type, so a view with this id that is not a
      // ListView throws ClassCastException here rather than taking the break.
      ListView listViewPay = ViewBindings.findChildViewById(rootView, id);
      if (listViewPay == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_qrcode;
      LinearLayout llQrcode = ViewBindings.findChildViewById(rootView, id);
      if (llQrcode == null) {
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

      id = R.id.tv_have_received_money;
      TextView tvHaveReceivedMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveReceivedMoney == null) {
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

      // Reached only when all fourteen lookups succeeded; the root must be a RelativeLayout or
      // this cast throws ClassCastException.
      return new DialogPaymentConfirmBinding((RelativeLayout) rootView, etCash, etCashOnline,
          etRemark, ivClose, ivQrcode, listViewPay, llCash, llQrcode, tvBalanceTotal, tvCancel,
          tvHaveReceivedMoney, tvPayType, tvSure, tvTotalPrice);
    }
    // Runs only after a break; getResourceName yields a name of the form package:id/ll_qrcode,
    // which becomes the end of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
