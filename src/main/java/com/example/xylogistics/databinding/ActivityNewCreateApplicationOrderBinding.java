/*
 * Gives typed access to the views of the activity_new_create_application_order layout, with one
 * public final field per child view. Both inflate overloads inflate that layout and pass its root
 * to bind. bind looks up all twenty child views by ID, then either builds an instance through the
 * private constructor or throws, naming the first ID it could not find. An instance therefore
 * never holds a null field, and getRoot returns the outer LinearLayout for the caller to display.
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

public final class ActivityNewCreateApplicationOrderBinding implements ViewBinding {
  /**
   * The outer view of the layout, stored with the LinearLayout type that bind casts it to and
   * exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById is generic, so each lookup in bind is cast to its field's type on
   * assignment. An ID that resolves to some other kind of view fails there with a
   * ClassCastException rather than returning null.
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
  public final TextView tvSaveTime;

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

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to obtain an instance. The parameter order must match the
   * argument order in bind's constructor call, because several adjacent parameters share a type
   * and a swap would still compile.
   */
  private ActivityNewCreateApplicationOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llStartTime,
      @NonNull LinearLayout llWarehouse, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvFloorName, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSave, @NonNull TextView tvSaveTime,
      @NonNull TextView tvScan, @NonNull TextView tvSelectProduct, @NonNull TextView tvStartDate,
      @NonNull TextView tvStartTime, @NonNull TextView tvState, @NonNull TextView tvSubmit) {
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
    this.tvSaveTime = tvSaveTime;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the same LinearLayout reference that bind received, not a new view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityNewCreateApplicationOrderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateApplicationOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated layout itself. Passing
    // true would make it return parent instead, and bind would then search the wrong view. Passing
    // parent still lets the inflater build LayoutParams that suit it.
    View root = inflater.inflate(R.layout.activity_new_create_application_order, parent, false);
    // Attaching is done by hand after inflating. With attachToParent true and a null parent, this
    // line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child view below rootView inside the labelled block, in the same order as the
   * fields. The first null result breaks out of the block and skips the constructor call, so the
   * code after the block runs only when some view is absent.
   */
  @NonNull
  public static ActivityNewCreateApplicationOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only after all twenty lookups succeed. The cast requires the root element itself to
      // be a LinearLayout.
      return new ActivityNewCreateApplicationOrderBinding((LinearLayout) rootView, llEndDate,
          llEndTime, llStartDate, llStartTime, llWarehouse, recycleView, scrollView, tvEndDate,
          tvEndTime, tvFloorName, tvProductNum, tvProductPrice, tvSave, tvSaveTime, tvScan,
          tvSelectProduct, tvStartDate, tvStartTime, tvState, tvSubmit);
    }
    // id still holds the ID whose lookup failed, and getResourceName turns it into its full
    // resource name. For example, if tv_save_time is absent, the message ends with the package
    // name followed by ":id/tv_save_time". Only the first missing view in lookup order is
    // reported, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
