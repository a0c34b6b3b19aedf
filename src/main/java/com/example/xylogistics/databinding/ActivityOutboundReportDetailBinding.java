/*
 * Holds typed references to the views of the outbound report detail layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, both
 * of which end in bind, or pass an already inflated root to bind directly. bind looks up thirteen
 * child views by id in a fixed order and builds an instance only when every one is found.
 * Otherwise it throws, naming the first id that was not found. Once constructed, the fields are
 * final, so a binding refers to the same views for its whole lifetime.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityOutboundReportDetailBinding implements ViewBinding {
  /**
   * The inflated root itself, kept private and exposed only through getRoot. bind casts it to
   * LinearLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llContainerInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llFreeInfo;

  @NonNull
  public final LinearLayout llOrderNum;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBarcode;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPutNum;

  @NonNull
  public final TextView tvStandard;

  @NonNull
  public final TextView tvWarehouse;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found and is non-null before this runs.
   */
  private ActivityOutboundReportDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStore, @NonNull LinearLayout llContainerInfo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llFreeInfo,
      @NonNull LinearLayout llOrderNum, @NonNull LinearLayout llProductInfo,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBarcode,
      @NonNull TextView tvCreateDate, @NonNull TextView tvProductName, @NonNull TextView tvPutNum,
      @NonNull TextView tvStandard, @NonNull TextView tvWarehouse) {
    this.rootView = rootView;
    this.ivStore = ivStore;
    this.llContainerInfo = llContainerInfo;
    this.llContent = llContent;
    this.llFreeInfo = llFreeInfo;
    this.llOrderNum = llOrderNum;
    this.llProductInfo = llProductInfo;
    this.scrollView = scrollView;
    this.tvBarcode = tvBarcode;
    this.tvCreateDate = tvCreateDate;
    this.tvProductName = tvProductName;
    this.tvPutNum = tvPutNum;
    this.tvStandard = tvStandard;
    this.tvWarehouse = tvWarehouse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOutboundReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOutboundReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always false here and is done by hand below, so bind receives the inflated root itself
    // either way.
    View root = inflater.inflate(R.layout.activity_outbound_report_detail, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOutboundReportDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, id still holds the id of the
    // lookup that failed, which the error message reports.
    int id;
    // Each lookup assigns id first and breaks out of this block on null. For example, if
    // tv_barcode is absent, the first seven lookups succeed, id equals R.id.tv_barcode at the
    // break, and the remaining five are never tried.
    missingId: {
      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_container_info;
      LinearLayout llContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContainerInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_free_info;
      LinearLayout llFreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFreeInfo == null) {
        break missingId;
      }

      id = R.id.ll_order_num;
      LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNum == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_barcode;
      TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (tvBarcode == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_put_num;
      TextView tvPutNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPutNum == null) {
        break missingId;
      }

      id = R.id.tv_standard;
      TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
      if (tvStandard == null) {
        break missingId;
      }

      id = R.id.tv_warehouse;
      TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (tvWarehouse == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have returned non-null views.
      return new ActivityOutboundReportDetailBinding((LinearLayout) rootView, ivStore,
          llContainerInfo, llContent, llFreeInfo, llOrderNum, llProductInfo, scrollView, tvBarcode,
          tvCreateDate, tvProductName, tvPutNum, tvStandard, tvWarehouse);
    }
    // Turns the numeric id of the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
