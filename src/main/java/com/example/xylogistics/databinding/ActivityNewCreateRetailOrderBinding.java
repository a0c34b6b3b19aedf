/*
 * Binds the views of the activity_new_create_retail_order layout, including two EditText inputs
 * and two RecyclerView and NestedScrollView containers, to typed public fields. Inflating through
 * either inflate method leads to bind, and bind can also be called directly on a view inflated
 * elsewhere. bind resolves seventeen required ids in a fixed order, fails fast on the first one
 * that is absent, then casts the root to LinearLayout and builds the instance. The result keeps
 * only final view references and keeps no other state.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * All seventeen public fields are non-null, since the constructor is only called after every
 * lookup has succeeded.
 */
public final class ActivityNewCreateRetailOrderBinding implements ViewBinding {
  /**
   * Exposed through getRoot. It is the view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as EditText, so a view with this id of another type causes a ClassCastException in bind
   * rather than a null.
   */
  @NonNull
  public final EditText etDiscount;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llPriceType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEditPrice;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceEdit;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private. bind is the only caller, and it passes views that have all been found.
   */
  private ActivityNewCreateRetailOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etDiscount, @NonNull EditText etRemark, @NonNull LinearLayout llPayType,
      @NonNull LinearLayout llPriceType, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEditPrice,
      @NonNull TextView tvPayType, @NonNull TextView tvPriceType, @NonNull TextView tvProductKind,
      @NonNull TextView tvProductPrice, @NonNull TextView tvProductPriceEdit,
      @NonNull TextView tvSave, @NonNull TextView tvSaveTime, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etDiscount = etDiscount;
    this.etRemark = etRemark;
    this.llPayType = llPayType;
    this.llPriceType = llPriceType;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvEditPrice = tvEditPrice;
    this.tvPayType = tvPayType;
    this.tvPriceType = tvPriceType;
    this.tvProductKind = tvProductKind;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceEdit = tvProductPriceEdit;
    this.tvSave = tvSave;
    this.tvSaveTime = tvSaveTime;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root has no container layout params and is not attached.
   */
  @NonNull
  public static ActivityNewCreateRetailOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent gives the root its layout params during inflation, while attaching happens separately.
   * attachToParent set to true needs a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityNewCreateRetailOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the inflated root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_new_create_retail_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the ids from et_discount to tv_submit and stops at the first that is not found. Each
   * result is assigned to a variable of the declared widget type, and the root must be a
   * LinearLayout for the final cast.
   */
  @NonNull
  public static ActivityNewCreateRetailOrderBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      // This id is checked first, so it is the one reported if it and any later id are both
      // absent.
      id = R.id.et_discount;
      EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
      if (etDiscount == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_pay_type;
      LinearLayout llPayType = ViewBindings.findChildViewById(rootView, id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.ll_price_type;
      LinearLayout llPriceType = ViewBindings.findChildViewById(rootView, id);
      if (llPriceType == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_edit_price;
      TextView tvEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_price_type;
      TextView tvPriceType = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceType == null) {
        break missingId;
      }

      id = R.id.tv_product_kind;
      TextView tvProductKind = ViewBindings.findChildViewById(rootView, id);
      if (tvProductKind == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_price_edit;
      TextView tvProductPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_select_product;
      TextView tvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found, in the order above.
      return new ActivityNewCreateRetailOrderBinding((LinearLayout) rootView, etDiscount, etRemark,
          llPayType, llPriceType, recycleView, scrollView, tvEditPrice, tvPayType, tvPriceType,
          tvProductKind, tvProductPrice, tvProductPriceEdit, tvSave, tvSaveTime, tvScan,
          tvSelectProduct, tvSubmit);
    }
    // getResourceName turns the numeric id into package:id/entry form. If only tv_save is absent,
    // the message ends in id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    // Makes a missing required view fail at bind time, with the name of the view that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
