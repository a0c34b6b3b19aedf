/*
 * Holds references to the sixteen required descendants of the payment dialog layout under its
 * RelativeLayout root: four EditTexts, a close ImageView, four LinearLayouts, a RadioGroup with
 * two RadioButtons, and four TextViews. Both inflate methods end in bind, which is also the entry
 * point when a root view already exists. bind looks the views up one at a time in a fixed order
 * and builds the object only after all sixteen are found, so every public field is non-null once
 * construction succeeds. All fields are final, and the binding keeps no other state.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogPaymentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns the same instance that bind received.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etCash;

  @NonNull
  public final EditText etOnlineCash;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final EditText etSmallPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCash;

  @NonNull
  public final LinearLayout llClose;

  @NonNull
  public final LinearLayout llSmallChange;

  @NonNull
  public final LinearLayout llSmallPrice;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvTotalMoney;

  /**
   * Private, so the only way to get an instance is bind, which calls this only after every lookup
   * has returned a non-null view.
   */
  private DialogPaymentBinding(@NonNull RelativeLayout rootView, @NonNull EditText etCash,
      @NonNull EditText etOnlineCash, @NonNull EditText etRemark, @NonNull EditText etSmallPrice,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCash, @NonNull LinearLayout llClose,
      @NonNull LinearLayout llSmallChange, @NonNull LinearLayout llSmallPrice,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull TextView textView10, @NonNull TextView tvBalance, @NonNull TextView tvSure,
      @NonNull TextView tvTotalMoney) {
    this.rootView = rootView;
    this.etCash = etCash;
    this.etOnlineCash = etOnlineCash;
    this.etRemark = etRemark;
    this.etSmallPrice = etSmallPrice;
    this.ivClose = ivClose;
    this.llCash = llCash;
    this.llClose = llClose;
    this.llSmallChange = llSmallChange;
    this.llSmallPrice = llSmallPrice;
    this.radioGroup = radioGroup;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.textView10 = textView10;
    this.tvBalance = tvBalance;
    this.tvSure = tvSure;
    this.tvTotalMoney = tvTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout parameters; attaching happens below, and
    // attachToParent true with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup, so when a lookup returns null, id already holds
    // that view's id at the break. For example, if et_cash and et_online_cash are found but
    // et_remark is not, the block is left with id equal to R.id.et_remark and none of the thirteen
    // later views are searched.
    missingId: {
      id = R.id.et_cash;
      EditText etCash = ViewBindings.findChildViewById(rootView, id);
      if (etCash == null) {
        break missingId;
      }

      id = R.id.et_online_cash;
      EditText etOnlineCash = ViewBindings.findChildViewById(rootView, id);
      if (etOnlineCash == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.et_smallPrice;
      EditText etSmallPrice = ViewBindings.findChildViewById(rootView, id);
      if (etSmallPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_cash;
      LinearLayout llCash = ViewBindings.findChildViewById(rootView, id);
      if (llCash == null) {
        break missingId;
      }

      id = R.id.ll_close;
      LinearLayout llClose = ViewBindings.findChildViewById(rootView, id);
      if (llClose == null) {
        break missingId;
      }

      id = R.id.ll_small_change;
      LinearLayout llSmallChange = ViewBindings.findChildViewById(rootView, id);
      if (llSmallChange == null) {
        break missingId;
      }

      id = R.id.ll_small_price;
      LinearLayout llSmallPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSmallPrice == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_no;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rb_yes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tv_totalMoney;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      // Reached only if all sixteen lookups returned non-null; the cast requires the root to be a
      // RelativeLayout, otherwise ClassCastException is thrown instead of the missing-view
      // exception.
      return new DialogPaymentBinding((RelativeLayout) rootView, etCash, etOnlineCash, etRemark,
          etSmallPrice, ivClose, llCash, llClose, llSmallChange, llSmallPrice, radioGroup, rbNo,
          rbYes, textView10, tvBalance, tvSure, tvTotalMoney);
    }
    // Runs only after a break; the resource name, of the form package:id/et_remark, makes the
    // NullPointerException message point at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
