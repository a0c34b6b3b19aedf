/*
 * Binds the views of the dialog_add_main_order_product layout, a product panel plus a
 * NestedScrollView and a RecyclerView, to typed final fields. Both inflate methods create the tree
 * and hand its root to bind, and callers holding an inflated tree may call bind directly. bind
 * resolves fourteen ids one after another, stops at the first one not found and throws, and
 * otherwise constructs the binding with every field non-null. The root passed to bind has to be a
 * LinearLayout.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogAddMainOrderProductBinding implements ViewBinding {
  /**
   * The tree's root, exposed through getRoot. Its static type relies on the cast in bind, so a
   * root of any other class fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivProduct;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llProduct;

  /**
   * androidx NestedScrollView, so the view with id nestedScrollView must be that class or the
   * assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound as an androidx RecyclerView; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final TextView tvProductBarcode;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductSize;

  @NonNull
  public final TextView tvUnitsSum;

  /**
   * Reachable only from bind, which passes it views it has already checked for null.
   */
  private DialogAddMainOrderProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
      @NonNull Button btnSure, @NonNull ImageView ivClose, @NonNull ImageView ivProduct,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llProduct,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlClose, @NonNull TextView tvProductBarcode,
      @NonNull TextView tvProductInfo, @NonNull TextView tvProductName,
      @NonNull TextView tvProductSize, @NonNull TextView tvUnitsSum) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.btnSure = btnSure;
    this.ivClose = ivClose;
    this.ivProduct = ivProduct;
    this.llContainer = llContainer;
    this.llProduct = llProduct;
    this.nestedScrollView = nestedScrollView;
    this.recycleView = recycleView;
    this.rlClose = rlClose;
    this.tvProductBarcode = tvProductBarcode;
    this.tvProductInfo = tvProductInfo;
    this.tvProductName = tvProductName;
    this.tvProductSize = tvProductSize;
    this.tvUnitsSum = tvUnitsSum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent and without attaching; root layout_ attributes are
   * then not applied.
   */
  @NonNull
  public static DialogAddMainOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since it is used for addView without a
   * check.
   */
  @NonNull
  public static DialogAddMainOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_main_order_product, parent, false);
    if (attachToParent) {
      // Attaching here rather than through inflate keeps root pointing at the layout's own root
      // view, which is what bind needs to cast and search.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddMainOrderProductBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path below can report the right resource.
    int id;
    // A break from anywhere in this block jumps past the return to the exception.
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

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_product;
      LinearLayout llProduct = ViewBindings.findChildViewById(rootView, id);
      if (llProduct == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      // The lookup id is recycleView, written in camel case unlike the underscored ids around it.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.tv_product_barcode;
      TextView tvProductBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvProductBarcode == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductInfo == null) {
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

      id = R.id.tv_units_sum;
      TextView tvUnitsSum = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitsSum == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. A root that is not a LinearLayout throws
      // ClassCastException here even though every child was found.
      return new DialogAddMainOrderProductBinding((LinearLayout) rootView, btnReset, btnSure,
          ivClose, ivProduct, llContainer, llProduct, nestedScrollView, recycleView, rlClose,
          tvProductBarcode, tvProductInfo, tvProductName, tvProductSize, tvUnitsSum);
    }
    // id still equals the last id tried, so the message names the first missing view in lookup
    // order; for example a missing tv_units_sum is reported only after the thirteen earlier ids
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
