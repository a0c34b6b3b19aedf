/*
 * Gives typed access to the views of the layout activity_new_create_sale_plan, including two
 * separate RecyclerViews. inflate builds the tree and passes it to bind, which checks the required
 * ids one at a time. If all twenty views are present, bind hands them to the private constructor.
 * If any is absent, it reports the first missing one by resource name and throws. Each field is
 * the camel-cased form of its id, so R.id.recycleView_product becomes recycleViewProduct and
 * R.id.tv_userName becomes tvUserName, and none of the fields is reassigned after construction.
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
 * Every field is final and non-null once bind returns, since the constructor is reached only after
 * every lookup succeeds.
 */
public final class ActivityNewCreateSalePlanBinding implements ViewBinding {
  /**
   * The bound root, narrowed to LinearLayout and returned unchanged by getRoot on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llPlan;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Distinct from recycleView; the two are found under different ids, so each must be present on
   * its own.
   */
  @NonNull
  public final RecyclerView recycleViewProduct;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPlan;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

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

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private; stores the twenty views exactly as bind found them and performs no checks of its own.
   */
  private ActivityNewCreateSalePlanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llPlan,
      @NonNull LinearLayout llSelectUser, @NonNull LinearLayout llStartDate,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddShop,
      @NonNull TextView tvEndDate, @NonNull TextView tvPlan, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvSaveTime, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvStartDate, @NonNull TextView tvState,
      @NonNull TextView tvSubmit, @NonNull TextView tvTip, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llEndDate = llEndDate;
    this.llPlan = llPlan;
    this.llSelectUser = llSelectUser;
    this.llStartDate = llStartDate;
    this.recycleView = recycleView;
    this.recycleViewProduct = recycleViewProduct;
    this.scrollView = scrollView;
    this.tvAddShop = tvAddShop;
    this.tvEndDate = tvEndDate;
    this.tvPlan = tvPlan;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvSaveTime = tvSaveTime;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvStartDate = tvStartDate;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateSalePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from inflation, so its layout_ attributes
    // wait until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateSalePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs the LayoutParams while attach stays false, so the root, not parent, is
    // returned and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_new_create_sale_plan, parent, false);
    // Requires a non-null parent whenever attachToParent is true, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attaching, so on a missing id the root is already a child of parent when the
    // exception leaves.
    return bind(root);
  }

  /**
   * Usable on a tree inflated elsewhere, as long as its root is a LinearLayout; otherwise the
   * final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityNewCreateSalePlanBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run top to bottom, and the first null breaks out with id set. For example, if
    // ll_plan is missing, id is R.id.ll_plan at the break and the remaining eighteen ids are never
    // searched, so any later missing view goes unreported until this one exists.
    missingId: {
      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
        break missingId;
      }

      id = R.id.ll_plan;
      LinearLayout llPlan = ViewBindings.findChildViewById(rootView, id);
      if (llPlan == null) {
        break missingId;
      }

      id = R.id.ll_select_user;
      LinearLayout llSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (llSelectUser == null) {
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

      // Id names here mix cases and separators, so each string must match the layout's id exactly
      // for the lookup to find it.
      id = R.id.recycleView_product;
      RecyclerView recycleViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_add_shop;
      TextView tvAddShop = ViewBindings.findChildViewById(rootView, id);
      if (tvAddShop == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_plan;
      TextView tvPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvPlan == null) {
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

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the root's type is checked by this
      // cast last.
      return new ActivityNewCreateSalePlanBinding((LinearLayout) rootView, llEndDate, llPlan,
          llSelectUser, llStartDate, recycleView, recycleViewProduct, scrollView, tvAddShop,
          tvEndDate, tvPlan, tvProductNum, tvProductPrice, tvSaveTime, tvScan, tvSelectProduct,
          tvStartDate, tvState, tvSubmit, tvTip, tvUserName);
    }
    // Looks up the full resource name of the recorded id, for example package:id/ll_plan, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException with the fixed prefix plus that name; no binding object is
    // returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
