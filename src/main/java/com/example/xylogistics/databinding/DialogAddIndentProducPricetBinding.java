/*
 * Binds the views of the dialog_add_indent_produc_pricet layout to typed final fields, so callers
 * reach them without repeated id lookups. A caller either inflates the layout through one of the
 * two inflate methods, which both end in bind, or passes an already inflated tree straight to
 * bind. bind looks up all fourteen child views by resource id in declaration order and builds an
 * instance only when every lookup succeeds. The root of the tree must itself be a LinearLayout. No
 * field is reassigned after construction, so each keeps the view found at bind time.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class DialogAddIndentProducPricetBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is typed LinearLayout because bind casts
   * whatever root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  /**
   * Held as the app's LastInputEditText class. The view found at R.id.et_price must be that class
   * or a subclass, otherwise the implicit cast in bind throws ClassCastException.
   */
  @NonNull
  public final LastInputEditText etPrice;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llPlanPrice;

  @NonNull
  public final LinearLayout llProduct;

  @NonNull
  public final RelativeLayout rlClose;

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
  public final TextView tvUnitName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after all fourteen
   * lookups returned non-null views.
   */
  private DialogAddIndentProducPricetBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull LastInputEditText etPrice, @NonNull ImageView ivClose,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llPlanPrice,
      @NonNull LinearLayout llProduct, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlProductDetail, @NonNull TextView tvPlanType,
      @NonNull TextView tvProductBarcode, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSize, @NonNull TextView tvUnitName) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.etPrice = etPrice;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.llPlanPrice = llPlanPrice;
    this.llProduct = llProduct;
    this.rlClose = rlClose;
    this.rlProductDetail = rlProductDetail;
    this.tvPlanType = tvPlanType;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvUnitName = tvUnitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the root element are not resolved into
   * LayoutParams; the caller attaches the root wherever it is needed.
   */
  @NonNull
  public static DialogAddIndentProducPricetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because parent.addView is called directly on it.
   */
  @NonNull
  public static DialogAddIndentProducPricetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches separately below. Passing parent
    // still lets the root get LayoutParams matching that parent, and bind then receives the new
    // root itself either way.
    View root = inflater.inflate(R.layout.dialog_add_indent_produc_pricet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddIndentProducPricetBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after any break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block, which skips the return and falls
    // through to the throw below.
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

      id = R.id.iv_product;
      ImageView ivProduct = ViewBindings.findChildViewById(rootView, id);
      if (ivProduct == null) {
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

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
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

      id = R.id.tv_unit_name;
      TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitName == null) {
        break missingId;
      }

      return new DialogAddIndentProducPricetBinding((LinearLayout) rootView, btnReset, btnSure,
          etPrice, ivClose, ivProduct, llPlanPrice, llProduct, rlClose, rlProductDetail,
          tvPlanType, tvProductBarcode, tvProductName, tvProductSize, tvUnitName);
    }
    // Example: if et_price is absent, the btn_reset and btn_sure checks pass and the third check
    // breaks with id still equal to R.id.et_price. getResourceName then yields its
    // package:id/et_price form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
