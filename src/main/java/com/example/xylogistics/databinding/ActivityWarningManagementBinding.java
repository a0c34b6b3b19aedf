/*
 * Binds the activity_warning_management layout, rooted at a LinearLayout, to nine typed fields
 * made up of three ImageViews, three LinearLayouts and three TextViews. inflate produces the tree
 * and passes it to bind. bind finds each child by ID in declaration order and calls the private
 * constructor only when all nine exist. Otherwise it throws an exception naming the first ID not
 * found. The fields never change after construction.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityWarningManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the nine public fields is final and non-null once bind has succeeded; the root stays
   * private behind getRoot.
   */
  @NonNull
  public final ImageView ivExpireDate;

  @NonNull
  public final ImageView ivMetaphaseDate;

  @NonNull
  public final ImageView ivStock;

  @NonNull
  public final LinearLayout llExpireDate;

  @NonNull
  public final LinearLayout llMetaphaseDate;

  @NonNull
  public final LinearLayout llStock;

  @NonNull
  public final TextView tvExpireNum;

  @NonNull
  public final TextView tvMetaphaseNum;

  @NonNull
  public final TextView tvStockNum;

  /**
   * Private, so only bind, after its null checks, can create a binding.
   */
  private ActivityWarningManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivExpireDate, @NonNull ImageView ivMetaphaseDate,
      @NonNull ImageView ivStock, @NonNull LinearLayout llExpireDate,
      @NonNull LinearLayout llMetaphaseDate, @NonNull LinearLayout llStock,
      @NonNull TextView tvExpireNum, @NonNull TextView tvMetaphaseNum,
      @NonNull TextView tvStockNum) {
    this.rootView = rootView;
    this.ivExpireDate = ivExpireDate;
    this.ivMetaphaseDate = ivMetaphaseDate;
    this.ivStock = ivStock;
    this.llExpireDate = llExpireDate;
    this.llMetaphaseDate = llMetaphaseDate;
    this.llStock = llStock;
    this.tvExpireNum = tvExpireNum;
    this.tvMetaphaseNum = tvMetaphaseNum;
    this.tvStockNum = tvStockNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarningManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Using no parent leaves the root unattached and without container-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarningManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root; attaching is
    // handled separately so bind still receives that root.
    View root = inflater.inflate(R.layout.activity_warning_management, parent, false);
    // The parent must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarningManagementBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // Each break leaves id holding the ID that was being looked up when the failure happened, and
    // that value feeds the exception message below.
    missingId: {
      // For example, if iv_stock and tv_stock_num are both missing, only iv_stock is reported,
      // because the checks stop at the first failure.
      id = R.id.iv_expire_date;
      ImageView ivExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (ivExpireDate == null) {
        break missingId;
      }

      id = R.id.iv_metaphase_date;
      ImageView ivMetaphaseDate = ViewBindings.findChildViewById(rootView, id);
      if (ivMetaphaseDate == null) {
        break missingId;
      }

      id = R.id.iv_stock;
      ImageView ivStock = ViewBindings.findChildViewById(rootView, id);
      if (ivStock == null) {
        break missingId;
      }

      id = R.id.ll_expire_date;
      LinearLayout llExpireDate = ViewBindings.findChildViewById(rootView, id);
      if (llExpireDate == null) {
        break missingId;
      }

      id = R.id.ll_metaphase_date;
      LinearLayout llMetaphaseDate = ViewBindings.findChildViewById(rootView, id);
      if (llMetaphaseDate == null) {
        break missingId;
      }

      id = R.id.ll_stock;
      LinearLayout llStock = ViewBindings.findChildViewById(rootView, id);
      if (llStock == null) {
        break missingId;
      }

      id = R.id.tv_expire_num;
      TextView tvExpireNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExpireNum == null) {
        break missingId;
      }

      id = R.id.tv_metaphase_num;
      TextView tvMetaphaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMetaphaseNum == null) {
        break missingId;
      }

      id = R.id.tv_stock_num;
      TextView tvStockNum = ViewBindings.findChildViewById(rootView, id);
      if (tvStockNum == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when all nine children
      // exist.
      return new ActivityWarningManagementBinding((LinearLayout) rootView, ivExpireDate,
          ivMetaphaseDate, ivStock, llExpireDate, llMetaphaseDate, llStock, tvExpireNum,
          tvMetaphaseNum, tvStockNum);
    }
    // The numeric ID is turned into its resource name so the error identifies which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
