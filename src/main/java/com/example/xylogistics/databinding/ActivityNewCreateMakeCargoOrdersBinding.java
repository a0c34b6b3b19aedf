/*
 * Binds the views of the activity_new_create_make_cargo_orders layout to typed public fields. It
 * has the same fourteen fields and the same lookup order as ActivityNewCreateMainOrdersBinding,
 * but a different layout resource. The two inflate methods both end in bind. bind resolves every
 * required child id under the root, casts the root to LinearLayout and passes the views to the
 * private constructor. The instance only holds final references into that view tree and changes
 * nothing in it.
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
 * An instance exists only when every field has been found, so a caller can use any field without a
 * null check.
 */
public final class ActivityNewCreateMakeCargoOrdersBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object that was passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Reachable only through bind, which guarantees that each argument is a view that was found.
   */
  private ActivityNewCreateMakeCargoOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llEndDate,
      @NonNull LinearLayout llStartDate, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddress,
      @NonNull TextView tvEndDate, @NonNull TextView tvProductNum, @NonNull TextView tvSaveTime,
      @NonNull TextView tvScan, @NonNull TextView tvSelectProduct, @NonNull TextView tvStartDate,
      @NonNull TextView tvState, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llEndDate = llEndDate;
    this.llStartDate = llStartDate;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvEndDate = tvEndDate;
    this.tvProductNum = tvProductNum;
    this.tvSaveTime = tvSaveTime;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvStartDate = tvStartDate;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with a null parent and no attaching.
   */
  @NonNull
  public static ActivityNewCreateMakeCargoOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent so the root picks up that container's layout params, then adds it by
   * hand only when asked. Passing true with a null parent throws at addView.
   */
  @NonNull
  public static ActivityNewCreateMakeCargoOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the new root itself, and that is the view bind has to receive.
    View root = inflater.inflate(R.layout.activity_new_create_make_cargo_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run from ll_address to tv_submit, and the first null one ends the search. The root
   * must be a LinearLayout, since the constructor call casts it.
   */
  @NonNull
  public static ActivityNewCreateMakeCargoOrdersBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_start_date;
      LinearLayout llStartDate = ViewBindings.findChildViewById(rootView, id);
      if (llStartDate == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      id = R.id.tv_start_date;
      TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDate == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Only reached once none of the fourteen lookups has broken out of the block.
      return new ActivityNewCreateMakeCargoOrdersBinding((LinearLayout) rootView, llAddress,
          llEndDate, llStartDate, recycleView, scrollView, tvAddress, tvEndDate, tvProductNum,
          tvSaveTime, tvScan, tvSelectProduct, tvStartDate, tvState, tvSubmit);
    }
    // id still holds the first id that was not found. Its full name, in package:id/entry form,
    // goes into the message, for example one ending id/scrollView when the scroll view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails as soon as bind is called when the layout lacks a required view, instead of leaving a
    // null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
