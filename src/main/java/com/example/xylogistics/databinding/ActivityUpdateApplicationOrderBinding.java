/*
 * Binds the activity_update_application_order layout: a LinearLayout root containing a
 * NestedScrollView, a RecyclerView, five LinearLayout containers and eleven TextViews, each found
 * by ID. inflate creates the view tree and delegates to bind. bind checks the eighteen IDs in turn
 * and builds the instance only when all are present; otherwise it throws, naming the first absent
 * one. The fields are public and final, so callers read them directly and they never change after
 * construction.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * A view binding class for the layout file {@code activity_update_application_order.xml}.
 *
 * <p>Provides direct references for each {@code android:id} attribute present
 * in the XML file.
 *
 * <p>Has static {@code inflate} methods that return a generated view binding
 * object. One inflates the binding object with only a {@link LayoutInflater}
 * and the other inflates it with both a {@link LayoutInflater} and a parent
 * {@link ViewGroup} then adds the inflated layout as a child of that parent.
 */
@SuppressWarnings("unused")
public final class ActivityUpdateApplicationOrderBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot. bind casts its argument to
   * LinearLayout before storing it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the five LinearLayout fields, from llEndDate to llWarehouse, is located by its own ID
   * in bind, independently of the similarly named TextViews.
   */
  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Because this field is typed NestedScrollView, the view with ID scrollView must be that class
   * or a subclass. Otherwise the generic lookup in bind fails with ClassCastException at
   * assignment. The same holds for every typed field here.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvState;

  /**
   * bind fills these nineteen parameters by position. Eleven share the TextView type, so
   * reordering them here or in the call would still compile but wire fields to the wrong views.
   */
  private ActivityUpdateApplicationOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llWarehouse, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEndDate,
      @NonNull TextView tvEndTime, @NonNull TextView tvFloorName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSave, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.llEndDate = llEndDate;
    this.llEndTime = llEndTime;
    this.llStartDate = llStartDate;
    this.llStartTime = llStartTime;
    this.llWarehouse = llWarehouse;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvFloorName = tvFloorName;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvSave = tvSave;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
  }

  /**
   * Returns the same LinearLayout that bind received, unchanged.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateApplicationOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateApplicationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the call returns the inflated layout
    // itself rather than the parent. A given parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_update_application_order, parent, false);
    // Attaching by hand needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so they share bind's checks.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateApplicationOrderBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. After a break, it is the ID that failed.
    int id;
    // Breaking out of this labeled block skips the constructor call and lands on the error path.
    // The block cannot fall through, because it ends in a return.
    missingId:
    {
      // Lookups go in this fixed order, and the first null ends bind. For example, if both tv_save
      // and tv_state are gone from the layout, the tv_save check fails first, so the message names
      // tv_save and tv_state is never looked up.
      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_end_time;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
        break missingId;
      }

      id = R.id.ll_start_time;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_warehouse;
      LinearLayout llWarehouse = ViewBindings.findChildViewById(rootView, id);
      if (llWarehouse == null) {
        break missingId;
      }

      // Found like any other child. bind does not configure the RecyclerView itself.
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

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_floorName;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_product_price;
      TextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_start_time;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned non-null. The argument order here must
      // match the constructor's parameter list.
      return new ActivityUpdateApplicationOrderBinding((LinearLayout) rootView, llEndDate, llEndTime,
          llStartDate, llStartTime, llWarehouse, recycleView, scrollView, tvEndDate, tvEndTime,
          tvFloorName, tvProductNum, tvProductPrice, tvSave, tvScan, tvSelectProduct, tvStartDate,
          tvStartTime, tvState);
    }
    // getResourceName maps the failing ID to its full name, for example
    // com.example.xylogistics:id/tv_save. It throws Resources.NotFoundException if the view's
    // resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws here instead of returning null, so callers never receive a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
