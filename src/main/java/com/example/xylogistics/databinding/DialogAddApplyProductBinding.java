/*
 * Binds the dialog_add_apply_product layout: a LinearLayout root holding a product summary, a
 * close area, a NestedScrollView with a RecyclerView, units and product text views, and reset and
 * confirm buttons. Either inflate overload inflates the layout and passes the root to bind, which
 * can also wrap an existing view. bind looks up fourteen children by id, one at a time in a fixed
 * order. It builds the immutable holder only after every lookup succeeds. The first id not found
 * is turned into its resource name and thrown in a NullPointerException, so a layout edit that
 * drops or renames a view fails on the first bind.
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

public final class DialogAddApplyProductBinding implements ViewBinding {
  /**
   * Always the LinearLayout that bind was given, so it is returned by getRoot for adding to a
   * dialog or container.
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

  @NonNull
  public final NestedScrollView nestedScrollView;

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

  private DialogAddApplyProductBinding(@NonNull LinearLayout rootView, @NonNull Button btnReset,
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

  @NonNull
  public static DialogAddApplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddApplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the parent only supplies layout params so
    // that the root keeps the sizes the layout asks for.
    View root = inflater.inflate(R.layout.dialog_add_apply_product, parent, false);
    // Attaching after inflation means the root is added to parent only when asked, and bind always
    // gets the inflated root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddApplyProductBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is then reported.
    int id;
    // The fourteen lookups run in the order of the fields, from btn_reset to tv_units_sum. Each
    // one sets id before it searches, so at a break id always names the view that was not found.
    missingId: {
      id = R.id.btn_reset;
      // The generic lookup adapts to the variable's type; a view with this id of another class
      // would throw ClassCastException, not break out.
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

      // The scroll view and the RecyclerView are both looked up from the root, so the RecyclerView
      // is found wherever it sits below it.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout, and this is checked
      // only after all fourteen children were found.
      return new DialogAddApplyProductBinding((LinearLayout) rootView, btnReset, btnSure, ivClose,
          ivProduct, llContainer, llProduct, nestedScrollView, recycleView, rlClose, tvProductBarcode,
          tvProductInfo, tvProductName, tvProductSize, tvUnitsSum);
    }
    // Example: with btn_reset and btn_sure present but iv_close missing, the block breaks at the
    // third lookup. id is R.id.iv_close, and the message ends with that id's package:type/name
    // form. The later views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
