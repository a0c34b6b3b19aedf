/*
 * Binds the views of the dialog_add_sale_plan_client layout, giving calling code typed, non-null
 * references to each one. The inflate methods inflate that layout and hand its root to bind, and
 * bind can also be used on a view tree inflated elsewhere. bind looks up twelve required views by
 * id in a fixed order and throws a NullPointerException naming the first missing id. A successful
 * instance therefore always has every field set, and getRoot returns the LinearLayout they are
 * found under.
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

public final class DialogAddSalePlanClientBinding implements ViewBinding {
  /**
   * Private root, reachable only through getRoot, the accessor required by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  /**
   * Declared as the app's LastInputEditText, not a plain EditText. The layout's et_price view must
   * be of that class, or the assignment in bind throws a ClassCastException.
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
  public final TextView tvAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPlanType;

  /**
   * Private so only bind, after its null checks, can construct a binding. The argument order there
   * must match these parameters exactly, because same-typed views swapped by mistake would still
   * compile.
   */
  private DialogAddSalePlanClientBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull LastInputEditText etPrice, @NonNull ImageView ivClose,
      @NonNull ImageView ivProduct, @NonNull LinearLayout llPlanPrice,
      @NonNull LinearLayout llProduct, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlProductDetail, @NonNull TextView tvAddress, @NonNull TextView tvName,
      @NonNull TextView tvPlanType) {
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
    this.tvAddress = tvAddress;
    this.tvName = tvName;
    this.tvPlanType = tvPlanType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes are ignored until the caller
   * adds the view somewhere.
   */
  @NonNull
  public static DialogAddSalePlanClientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent supplies layout params while inflate is told not to attach. The view is added manually
   * only when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static DialogAddSalePlanClientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_sale_plan_client, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each id, so it works on any tree containing these ids, but
   * the root must be a LinearLayout for the final cast.
   */
  @NonNull
  public static DialogAddSalePlanClientBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // R.id.btn_reset is the same constant used by DialogAddProductNewBinding, because ids are
      // assigned per name and not per layout. The lookup stays correct only because it searches
      // within this rootView.
      id = R.id.btn_reset;
      // id is updated before each lookup so that a break leaves it pointing at the view that was
      // not found.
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_plan_type;
      TextView tvPlanType = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null views.
      return new DialogAddSalePlanClientBinding((LinearLayout) rootView, btnReset, btnSure, etPrice,
          ivClose, ivProduct, llPlanPrice, llProduct, rlClose, rlProductDetail, tvAddress, tvName,
          tvPlanType);
    }
    // Only the first missing id is reported, in package:type/entry form, for example a name ending
    // in ":id/et_price" when the price field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
