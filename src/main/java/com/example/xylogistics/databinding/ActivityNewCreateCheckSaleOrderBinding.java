/*
 * Holds typed references to the nineteen child views of the activity_new_create_check_sale_order
 * layout, whose outer view is a LinearLayout. Inflating goes through the two inflate overloads,
 * which pass the new root to bind. bind fetches each view in field order and constructs the
 * binding only if every one was found; otherwise it throws, naming the first absent ID. Callers
 * can therefore read any field without a null check once they hold an instance.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityNewCreateCheckSaleOrderBinding implements ViewBinding {
  /**
   * Outer LinearLayout returned by getRoot. bind obtains it by casting the view it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * The two ImageView fields are looked up under iv_no and iv_yes. As with every field, a view of
   * a different class under either ID makes bind throw a ClassCastException on assignment.
   */
  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llSaleMan;

  @NonNull
  public final LinearLayout llSendType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvEditPrice;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvProductPrice;

  /**
   * Bound from its own ID, tv_product_price_edit, which bind looks up immediately after
   * tv_product_price. The two fields are separate views and must both exist.
   */
  @NonNull
  public final TextView tvProductPriceEdit;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSendType;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, and called only from bind after all nineteen lookups return non-null views.
   * Neighbouring parameters share types, so bind's argument order has to track this list exactly.
   */
  private ActivityNewCreateCheckSaleOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etRemark, @NonNull ImageView ivNo, @NonNull ImageView ivYes,
      @NonNull LinearLayout llClientInfo, @NonNull LinearLayout llSaleMan,
      @NonNull LinearLayout llSendType, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvClientName, @NonNull TextView tvEditPrice,
      @NonNull TextView tvProductKind, @NonNull TextView tvProductPrice,
      @NonNull TextView tvProductPriceEdit, @NonNull TextView tvSaleName, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvSendType,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.llClientInfo = llClientInfo;
    this.llSaleMan = llSaleMan;
    this.llSendType = llSendType;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvClientName = tvClientName;
    this.tvEditPrice = tvEditPrice;
    this.tvProductKind = tvProductKind;
    this.tvProductPrice = tvProductPrice;
    this.tvProductPriceEdit = tvProductPriceEdit;
    this.tvSaleName = tvSaleName;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSendType = tvSendType;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the stored root reference unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument overload with no parent and no attaching.
   */
  @NonNull
  public static ActivityNewCreateCheckSaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateCheckSaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated layout; with true it would return parent, and
    // bind would search from the wrong view. Supplying parent still lets the inflater create
    // matching LayoutParams.
    View root = inflater.inflate(R.layout.activity_new_create_check_sale_order, parent, false);
    // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCreateCheckSaleOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // The labelled block turns the run of lookups into a single exit. A null result breaks out to
    // the exception code, and success returns from inside the block. Lookups stop at the first
    // gap, so the views after it are never fetched.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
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

      // Reached only when all nineteen lookups succeeded. The cast requires the layout's top
      // element to be a LinearLayout.
      return new ActivityNewCreateCheckSaleOrderBinding((LinearLayout) rootView, etRemark, ivNo,
          ivYes, llClientInfo, llSaleMan, llSendType, recycleView, scrollView, tvCancel,
          tvClientName, tvEditPrice, tvProductKind, tvProductPrice, tvProductPriceEdit, tvSaleName,
          tvScan, tvSelectProduct, tvSendType, tvSubmit);
    }
    // id holds the ID whose lookup failed, and getResourceName expands it to its full name. For
    // example, if iv_yes is absent, the message ends with the package followed by ":id/iv_yes".
    // Only that first missing view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
