/*
 * Wraps the inflated activity_new_create_collection_orders layout in a holder with final
 * references to its root LinearLayout and 23 required child views. Both inflate overloads end in
 * bind, and bind can also be called on a root that was inflated elsewhere. bind looks up each
 * required view by ID in a fixed order. It builds the holder only when every lookup succeeds, and
 * otherwise throws an error naming the first ID it could not find.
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

public final class ActivityNewCreateCollectionOrdersBinding implements ViewBinding {
  /**
   * This is the root exactly as bind received it, cast to LinearLayout, so the layout's top
   * element must be a LinearLayout for bind to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmountTotal;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout llBill;

  @NonNull
  public final LinearLayout llCollectionInfo;

  @NonNull
  public final LinearLayout llCollectionPerson;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llRemarkInfo;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCollectionPerson;

  @NonNull
  public final TextView tvHasBill;

  @NonNull
  public final TextView tvNotBill;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvRemarkTip;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, which has already rejected any null view; the
   * constructor checks nothing itself and only stores the references.
   */
  private ActivityNewCreateCollectionOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etAmountTotal, @NonNull EditText etRemark, @NonNull ImageView ivTip,
      @NonNull LinearLayout llBill, @NonNull LinearLayout llCollectionInfo,
      @NonNull LinearLayout llCollectionPerson, @NonNull LinearLayout llQuestion,
      @NonNull LinearLayout llRemarkInfo, @NonNull LinearLayout llShop, @NonNull LinearLayout llType,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvCollectionPerson, @NonNull TextView tvHasBill,
      @NonNull TextView tvNotBill, @NonNull TextView tvProductNum, @NonNull TextView tvRemarkTip,
      @NonNull TextView tvSaveTime, @NonNull TextView tvSelectProduct,
      @NonNull TextView tvShopName, @NonNull TextView tvState, @NonNull TextView tvSubmit,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etAmountTotal = etAmountTotal;
    this.etRemark = etRemark;
    this.ivTip = ivTip;
    this.llBill = llBill;
    this.llCollectionInfo = llCollectionInfo;
    this.llCollectionPerson = llCollectionPerson;
    this.llQuestion = llQuestion;
    this.llRemarkInfo = llRemarkInfo;
    this.llShop = llShop;
    this.llType = llType;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvCollectionPerson = tvCollectionPerson;
    this.tvHasBill = tvHasBill;
    this.tvNotBill = tvNotBill;
    this.tvProductNum = tvProductNum;
    this.tvRemarkTip = tvRemarkTip;
    this.tvSaveTime = tvSaveTime;
    this.tvSelectProduct = tvSelectProduct;
    this.tvShopName = tvShopName;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
  }

  /**
   * Returns the view bind was given, which is the top of the tree every field here lives under.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root gets no LayoutParams from a container and the
   * caller decides where it goes.
   */
  @NonNull
  public static ActivityNewCreateCollectionOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateCollectionOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. parent is used only to build the root's
    // LayoutParams, and the attach is done by the explicit addView below.
    View root = inflater.inflate(R.layout.activity_new_create_collection_orders, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent this dereference
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Resolves all 23 required views before constructing anything, so callers get either a fully
   * populated holder or an exception, never a partial one.
   */
  @NonNull
  public static ActivityNewCreateCollectionOrdersBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The labeled block gives every failed lookup one exit: each break skips the return and lands
    // on the error code after the block, so the only normal way out is that return.
    missingId: {
      id = R.id.et_amountTotal;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // rather than throwing when nothing has the ID.
      EditText etAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (etAmountTotal == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.ll_bill;
      LinearLayout llBill = ViewBindings.findChildViewById(rootView, id);
      if (llBill == null) {
        break missingId;
      }

      id = R.id.ll_collection_info;
      LinearLayout llCollectionInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionInfo == null) {
        break missingId;
      }

      id = R.id.ll_collection_person;
      LinearLayout llCollectionPerson = ViewBindings.findChildViewById(rootView, id);
      if (llCollectionPerson == null) {
        break missingId;
      }

      id = R.id.ll_question;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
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

      id = R.id.tv_collection_person;
      TextView tvCollectionPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionPerson == null) {
        break missingId;
      }

      id = R.id.tv_has_bill;
      TextView tvHasBill = ViewBindings.findChildViewById(rootView, id);
      if (tvHasBill == null) {
        break missingId;
      }

      id = R.id.tv_not_bill;
      TextView tvNotBill = ViewBindings.findChildViewById(rootView, id);
      if (tvNotBill == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_remark_tip;
      TextView tvRemarkTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTip == null) {
        break missingId;
      }

      id = R.id.tv_save_time;
      TextView tvSaveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveTime == null) {
        break missingId;
      }

      id = R.id.tv_select_product;
      TextView tvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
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

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // This is reached only after all 23 lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityNewCreateCollectionOrdersBinding((LinearLayout) rootView, etAmountTotal,
          etRemark, ivTip, llBill, llCollectionInfo, llCollectionPerson, llQuestion, llRemarkInfo,
          llShop, llType, recycleView, scrollView, tvCollectionPerson, tvHasBill, tvNotBill,
          tvProductNum, tvRemarkTip, tvSaveTime, tvSelectProduct, tvShopName, tvState, tvSubmit,
          tvType);
    }
    // id still holds the ID whose lookup failed. For example, if et_amountTotal and et_remark are
    // found but iv_tip is not, the break leaves id = R.id.iv_tip, and the name resolves to the
    // full resource name ending in id/iv_tip. Only the first missing view in lookup order is
    // reported, even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception means the layout and this holder disagree about which views exist; nothing is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
