/*
 * Binds the views of activity_warehousing_application_info, rooted at a LinearLayout, to seven
 * typed, final fields. Both inflate overloads build the view tree and hand it to bind. bind looks
 * up each child by ID in a fixed order and builds the binding only when all seven are present;
 * otherwise it throws an exception that names the first missing ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityWarehousingApplicationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llWarehouse;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvFloorName;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to construct a binding, and it has already rejected any null
   * view.
   */
  private ActivityWarehousingApplicationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llWarehouse,
      @NonNull RecyclerView recycleView, @NonNull TextView tvFloorName, @NonNull TextView tvSave,
      @NonNull TextView tvState, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.llWarehouse = llWarehouse;
    this.recycleView = recycleView;
    this.tvFloorName = tvFloorName;
    this.tvSave = tvSave;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarehousingApplicationInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarehousingApplicationInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams, but attaching is deferred to the flag below, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_warehousing_application_info, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarehousingApplicationInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is reported in the exception below.
    int id;
    // A failed lookup breaks out with id set to the ID being searched for, which skips the
    // constructor call.
    missingId: {
      // Because of this order, if both ll_warehouse and tv_save are absent the exception names
      // ll_warehouse, which is checked first.
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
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

      id = R.id.tv_floorName;
      TextView tvFloorName = ViewBindings.findChildViewById(rootView, id);
      if (tvFloorName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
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

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityWarehousingApplicationInfoBinding((LinearLayout) rootView, llBottomBtn,
          llWarehouse, recycleView, tvFloorName, tvSave, tvState, tvSubmit);
    }
    // Converts the failing ID into its resource name so the message identifies the view by name
    // rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
