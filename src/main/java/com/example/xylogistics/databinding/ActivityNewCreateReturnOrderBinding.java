/*
 * Gives typed access to the views of the layout activity_new_create_return_order. Either inflate
 * overload builds the view tree and passes its root to bind. bind looks up each required id under
 * that root in a fixed order, then either builds the binding from all of them or throws, naming
 * the first id it could not find. A binding can only come out of bind, because the constructor is
 * private, and its fields never change afterwards, so every reference stays valid for the life of
 * the object.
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
 * Holds one final reference per required view; bind checks each for null before construction, so
 * callers never need null checks on these fields.
 */
public final class ActivityNewCreateReturnOrderBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; kept private and exposed only through getRoot as
   * the ViewBinding contract asks.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final LinearLayout llClientInfo;

  @NonNull
  public final LinearLayout llContainerPic;

  @NonNull
  public final LinearLayout llPinkType;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final LinearLayout llSaleMan;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvClientName;

  @NonNull
  public final TextView tvPinkType;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvProductPrice;

  @NonNull
  public final TextView tvRemark;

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
  public final TextView tvSubmit;

  /**
   * Called only from bind after all nineteen lookups succeeded; it stores the arguments as given
   * and checks nothing itself.
   */
  private ActivityNewCreateReturnOrderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddPic, @NonNull LinearLayout llClientInfo,
      @NonNull LinearLayout llContainerPic, @NonNull LinearLayout llPinkType,
      @NonNull LinearLayout llRemark, @NonNull LinearLayout llSaleMan,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvClientName, @NonNull TextView tvPinkType, @NonNull TextView tvProductNum,
      @NonNull TextView tvProductPrice, @NonNull TextView tvRemark, @NonNull TextView tvSaleName,
      @NonNull TextView tvSave, @NonNull TextView tvSaveTime, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.llAddPic = llAddPic;
    this.llClientInfo = llClientInfo;
    this.llContainerPic = llContainerPic;
    this.llPinkType = llPinkType;
    this.llRemark = llRemark;
    this.llSaleMan = llSaleMan;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvClientName = tvClientName;
    this.tvPinkType = tvPinkType;
    this.tvProductNum = tvProductNum;
    this.tvProductPrice = tvProductPrice;
    this.tvRemark = tvRemark;
    this.tvSaleName = tvSaleName;
    this.tvSave = tvSave;
    this.tvSaveTime = tvSaveTime;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no container to create LayoutParams from and the
   * root's own layout_ attributes take effect only once the view is added to a parent.
   */
  @NonNull
  public static ActivityNewCreateReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is supplied only so the inflater can build matching LayoutParams; attach is
    // always false here so the returned view is the layout root rather than the parent, and
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_new_create_return_order, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if an id is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one inflated here, but the root must be a LinearLayout or the
   * cast in the constructor call throws ClassCastException.
   */
  @NonNull
  public static ActivityNewCreateReturnOrderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each lookup searches beneath rootView, and a null result breaks to the throw with id still
    // set. For example, if ll_add_pic is found but ll_client_info is not, id is
    // R.id.ll_client_info at the break and no later id is tried, so with several views missing
    // only the one checked first is reported.
    missingId: {
      id = R.id.ll_add_pic;
      LinearLayout llAddPic = ViewBindings.findChildViewById(rootView, id);
      if (llAddPic == null) {
        break missingId;
      }

      id = R.id.ll_client_info;
      LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
      if (llClientInfo == null) {
        break missingId;
      }

      id = R.id.ll_container_pic;
      LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
      if (llContainerPic == null) {
        break missingId;
      }

      id = R.id.ll_pink_type;
      LinearLayout llPinkType = ViewBindings.findChildViewById(rootView, id);
      if (llPinkType == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.ll_sale_man;
      LinearLayout llSaleMan = ViewBindings.findChildViewById(rootView, id);
      if (llSaleMan == null) {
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

      id = R.id.tv_pink_type;
      TextView tvPinkType = ViewBindings.findChildViewById(rootView, id);
      if (tvPinkType == null) {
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

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the root's type is checked by this cast
      // only after all ids have resolved.
      return new ActivityNewCreateReturnOrderBinding((LinearLayout) rootView, llAddPic,
          llClientInfo, llContainerPic, llPinkType, llRemark, llSaleMan, recycleView, scrollView,
          tvClientName, tvPinkType, tvProductNum, tvProductPrice, tvRemark, tvSaleName, tvSave,
          tvSaveTime, tvScan, tvSelectProduct, tvSubmit);
    }
    // Turns the recorded integer id into its full resource name, of the form
    // package:id/ll_client_info, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; callers see a NullPointerException,
    // not a null binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
