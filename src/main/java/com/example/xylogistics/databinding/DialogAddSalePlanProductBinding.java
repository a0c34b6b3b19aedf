/*
 * Connects the views of the add-sale-plan-product dialog layout to one object of typed, final
 * fields, so callers can reach each view without their own id lookups. Callers either inflate the
 * layout through one of the two inflate methods, which pass the new root to bind, or hand an
 * already inflated root straight to bind. bind looks up all twenty child views and calls the
 * private constructor only once every one is found, so an instance never holds a null view. The
 * object keeps no state beyond these references.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.LastInputEditText;

public final class DialogAddSalePlanProductBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot. bind casts the view it was given to
   * LinearLayout, so a root of any other type throws ClassCastException there, after all the child
   * lookups have succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etNumber;

  /**
   * Declared as LastInputEditText rather than a plain EditText, so the view found under et_price
   * must be that class. The generic lookup result is cast on assignment, and a view of another
   * type throws ClassCastException in bind.
   */
  @NonNull
  public final LastInputEditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDecrease;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llPlanNum;

  @NonNull
  public final LinearLayout llPlanPrice;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final RelativeLayout rlAdd;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlDecrease;

  @NonNull
  public final RelativeLayout rlNum;

  @NonNull
  public final RelativeLayout rlProductDetail;

  @NonNull
  public final TextView tvPlanType;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvUnit;

  /**
   * Private, so bind is the only way to build an instance. It stores the references as given and
   * checks nothing itself, relying on bind to have rejected nulls.
   */
  private DialogAddSalePlanProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull EditText etNumber, @NonNull LastInputEditText etPrice,
      @NonNull ImageView ivClose, @NonNull ImageView ivDecrease, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llPlanNum, @NonNull LinearLayout llPlanPrice,
      @NonNull LinearLayout llProduct, @NonNull RelativeLayout rlAdd,
      @NonNull RelativeLayout rlClose, @NonNull RelativeLayout rlDecrease,
      @NonNull RelativeLayout rlNum, @NonNull RelativeLayout rlProductDetail,
      @NonNull TextView tvPlanType, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductName, @NonNull TextView tvProductSize, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etNumber = etNumber;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.ivDecrease = ivDecrease;
    this.ivProduct = ivProduct;
    this.llPlanNum = llPlanNum;
    this.llPlanPrice = llPlanPrice;
    this.llProduct = llProduct;
    this.rlAdd = rlAdd;
    this.rlClose = rlClose;
    this.rlDecrease = rlDecrease;
    this.rlNum = rlNum;
    this.rlProductDetail = rlProductDetail;
    this.tvPlanType = tvPlanType;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container from which to derive layout parameters
   * for the root.
   */
  @NonNull
  public static DialogAddSalePlanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddSalePlanProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only to build layout
    // parameters and returns the layout's own root rather than parent. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.dialog_add_sale_plan_product, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException, so
    // callers asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so when a view is missing, bind still throws even though the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts any root view, including one inflated elsewhere, and looks each of the twenty ids up
   * among the views beneath it in a fixed order. The first lookup that returns null ends the
   * search.
   */
  @NonNull
  public static DialogAddSalePlanProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path, with id still holding the id that was not found.
    missingId: {
      id = R.id.btn_reset;
      Button btnReset = ViewBindings.findChildViewById(rootView, id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_number;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_price;
      LastInputEditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_decrease;
      ImageView ivDecrease = ViewBindings.findChildViewById(rootView, id);
      if (ivDecrease == null) {
        break missingId;
      }

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
        break missingId;
      }

      id = R.id.ll_plan_num;
      LinearLayout llPlanNum = ViewBindings.findChildViewById(rootView, id);
      if (llPlanNum == null) {
        break missingId;
      }

      id = R.id.ll_plan_price;
      LinearLayout llPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPlanPrice == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.rl_add;
      RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
      if (rlAdd == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_decrease;
      RelativeLayout rlDecrease = ViewBindings.findChildViewById(rootView, id);
      if (rlDecrease == null) {
        break missingId;
      }

      id = R.id.rl_num;
      RelativeLayout rlNum = ViewBindings.findChildViewById(rootView, id);
      if (rlNum == null) {
        break missingId;
      }

      id = R.id.rl_product_detail;
      RelativeLayout rlProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlProductDetail == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_size;
      TextView tvProductSize = ViewBindings.findChildViewById(rootView, id);
      if (tvProductSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view, which is what makes each @NonNull field
      // hold in practice.
      return new DialogAddSalePlanProductBinding((LinearLayout) rootView, btnReset, btnSure,
          etNumber, etPrice, ivClose, ivDecrease, ivProduct, llPlanNum, llPlanPrice, llProduct,
          rlAdd, rlClose, rlDecrease, rlNum, rlProductDetail, tvPlanType, tvProductBarcode,
          tvProductName, tvProductSize, tvUnit);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry. For example,
    // if both et_number and tv_unit are missing, the message names et_number because it is looked
    // up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
