/*
 * Gives typed access to the views of the layout activity_new_create_sale_order, including one
 * EditText alongside the LinearLayouts, TextViews, a RecyclerView and a NestedScrollView. The two
 * inflate overloads create the view tree and delegate to bind. bind resolves every required id
 * under the root in one fixed sequence and, if all exist, passes them to the private constructor.
 * If one is absent, it stops at the first gap and throws an exception naming that id. The
 * resulting object is immutable, so the references it hands out stay fixed for its lifetime.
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
 * All twenty-two view fields are final and set once; bind guarantees none is null before the
 * constructor runs.
 */
public final class ActivityNewCreateSaleOrderBinding implements ViewBinding {
  /**
   * Same object as the view given to bind, narrowed to LinearLayout; reachable from outside only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed EditText, so the layout's et_remark must be an EditText or a subclass, as the lookup in
   * bind enforces.
   */
  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llSaleMan;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvEditPrice;

  @NonNull
  public final TextView tvPriceSystem;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvProductPriceEdit;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private, so the only path to an instance is bind after every lookup passed; arguments are
   * stored without further checks.
   */
  private ActivityNewCreateSaleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull LinearLayout llClientInfo, @NonNull LinearLayout llPrice,
      @NonNull LinearLayout llSaleMan, @NonNull LinearLayout llSendType,
      @NonNull LinearLayout llWarehouse, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClientName,
      @NonNull TextView tvEditPrice, @NonNull TextView tvPriceSystem,
      @NonNull TextView tvProductKind, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceEdit, @NonNull TextView tvSaleName,
      @NonNull TextView tvSave, @NonNull TextView tvSaveTime, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvSendType, @NonNull TextView tvSubmit,
      @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.llClientInfo = llClientInfo;
    this.llPrice = llPrice;
    this.llSaleMan = llSaleMan;
    this.llSendType = llSendType;
    this.llWarehouse = llWarehouse;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvClientName = tvClientName;
    this.tvEditPrice = tvEditPrice;
    this.tvPriceSystem = tvPriceSystem;
    this.tvProductKind = tvProductKind;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceEdit = tvProductPriceEdit;
    this.tvSaleName = tvSaleName;
    this.tvSave = tvSave;
    this.tvSaveTime = tvSaveTime;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSendType = tvSendType;
    this.tvSubmit = tvSubmit;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot create LayoutParams for the root, so its layout_
    // attributes apply only after a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but never attaches here, so the returned view is
    // always the layout root; attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_new_create_sale_order, parent, false);
    // parent must not be null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after attaching, so a failed bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree contains the required ids; the root itself must be a LinearLayout,
   * or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNewCreateSaleOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of lookups decides which id is reported. For example, if both tv_edit_price and
    // tv_warehouse are missing, the break happens at tv_edit_price with id holding
    // R.id.tv_edit_price, and tv_warehouse is never looked up.
    missingId: {
      id = R.id.et_remark;
      // The result is cast to the declared type on assignment, so a view with this id that is not
      // an EditText throws ClassCastException here instead of breaking out.
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_sale_man;
      LinearLayout llSaleMan = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMan == null) {
        break missingId;
      }

      id = R.id.ll_send_type;
      LinearLayout llSendType = ViewBindings.findChildViewById(rootView, id);
      if (llSendType == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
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

      id = R.id.tv_client_name;
      TextView tvClientName = ViewBindings.findChildViewById(rootView, id);
      if (tvClientName == null) {
        break missingId;
      }

      id = R.id.tv_edit_price;
      TextView tvEditPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEditPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_system;
      TextView tvPriceSystem = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceSystem == null) {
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

      // tv_product_price_edit and tv_edit_price are separate ids, and both must exist for bind to
      // succeed.
      id = R.id.tv_product_price_edit;
      TextView tvProductPriceEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPriceEdit == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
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

      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups found their view; the cast of rootView happens
      // after every id has resolved.
      return new ActivityNewCreateSaleOrderBinding((LinearLayout) rootView, etRemark, llClientInfo,
          llPrice, llSaleMan, llSendType, llWarehouse, recycleView, scrollView, tvClientName,
          tvEditPrice, tvPriceSystem, tvProductKind, tvProductPrice, tvProductPriceEdit,
          tvSaleName, tvSave, tvSaveTime, tvScan, tvSelectProduct, tvSendType, tvSubmit,
          tvWarehouse);
    }
    // Converts the recorded id into its full resource name, such as package:id/tv_edit_price, for
    // a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with NullPointerException carrying the fixed prefix plus that name, so bind never
    // returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
