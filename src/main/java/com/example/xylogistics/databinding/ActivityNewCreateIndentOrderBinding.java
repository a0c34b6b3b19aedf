/*
 * Binds the activity_new_create_indent_order layout to a holder with final fields for its root
 * LinearLayout and 13 required child views. Callers inflate through one of two inflate overloads
 * or pass an existing root straight to bind. bind checks the IDs one at a time in a fixed order
 * and constructs the holder only after the last one is found. If any ID is missing, it throws with
 * that ID's resource name instead.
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

public final class ActivityNewCreateIndentOrderBinding implements ViewBinding {
  /**
   * Receives the root view that bind was given, cast to LinearLayout, which the layout's top
   * element must therefore be.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMoney;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Private, with no checks of its own; bind guarantees every argument is a resolved, non-null
   * view before calling it.
   */
  private ActivityNewCreateIndentOrderBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etMoney, @NonNull EditText etRemark, @NonNull LinearLayout llClientInfo,
      @NonNull LinearLayout llType, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvClientName,
      @NonNull TextView tvProductNum, @NonNull TextView tvSaveTime, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvSubmit, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etMoney = etMoney;
    this.etRemark = etRemark;
    this.llClientInfo = llClientInfo;
    this.llType = llType;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvClientName = tvClientName;
    this.tvProductNum = tvProductNum;
    this.tvSaveTime = tvSaveTime;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateIndentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container, leaving attaching and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateIndentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call, so parent only shapes the root's LayoutParams
    // and the explicit addView below handles attachment.
    View root = inflater.inflate(R.layout.activity_new_create_indent_order, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView, so callers
    // must pass a parent whenever they ask for attachment.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves 13 required views under rootView in order; the first one not found aborts the whole
   * bind.
   */
  @NonNull
  public static ActivityNewCreateIndentOrderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block lets each failed lookup jump straight to the shared error path after it,
    // skipping the return.
    missingId: {
      id = R.id.et_money;
      // A null result means no view under rootView has the ID; the lookup does not throw on its
      // own.
      EditText etMoney = ViewBindings.findChildViewById(rootView, id);
      if (etMoney == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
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

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all 13 views were found; the cast fails with ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNewCreateIndentOrderBinding((LinearLayout) rootView, etMoney, etRemark,
          llClientInfo, llType, recycleView, scrollView, tvClientName, tvProductNum, tvSaveTime,
          tvScan, tvSelectProduct, tvSubmit, tvType);
    }
    // id holds the failing ID. For example, if et_money, et_remark and ll_client_info are found
    // but ll_type is absent, id is R.id.ll_type, so the message names ll_type even if later views
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // No holder is returned when any view is missing, so callers never see a field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
