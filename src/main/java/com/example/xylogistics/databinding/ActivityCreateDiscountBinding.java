/*
 * Holds typed references to the views of the create-discount layout so callers can reach them
 * without repeated id lookups. Either inflate method inflates R.layout.activity_create_discount,
 * can add it to a parent, and hands the root to bind. Bind looks up each required child by id in a
 * fixed order and stops at the first one it cannot find. When every lookup succeeds, bind passes
 * the root and all children to the private constructor, which stores them in final fields that
 * getRoot and the public fields expose. If a child is missing, bind throws instead of returning,
 * so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Implements ViewBinding so code that only knows the interface can still call getRoot; every
 * reference is set once in the constructor and never reassigned.
 */
public final class ActivityCreateDiscountBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object passed to bind, so it must be
   * a LinearLayout or the cast in bind fails.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etClient;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivStartDate;

  @NonNull
  public final ImageView ivStartTime;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llProductNum;

  @NonNull
  public final LinearLayout llShop;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvShopNum;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private so instances come only from bind, which has already checked every argument for null
   * before calling.
   */
  private ActivityCreateDiscountBinding(@NonNull LinearLayout rootView, @NonNull EditText etClient,
      @NonNull EditText etRemark, @NonNull ImageView ivStartDate, @NonNull ImageView ivStartTime,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llEndTime,
      @NonNull LinearLayout llProductNum, @NonNull LinearLayout llShop,
      @NonNull LinearLayout llStartDate, @NonNull LinearLayout llStartTime,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvEndDate, @NonNull TextView tvEndTime,
      @NonNull TextView tvProductNum, @NonNull TextView tvSaveTime, @NonNull TextView tvShopNum,
      @NonNull TextView tvStartDate, @NonNull TextView tvStartTime, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etClient = etClient;
    this.etRemark = etRemark;
    this.ivStartDate = ivStartDate;
    this.ivStartTime = ivStartTime;
    this.llEndDate = llEndDate;
    this.llEndTime = llEndTime;
    this.llProductNum = llProductNum;
    this.llShop = llShop;
    this.llStartDate = llStartDate;
    this.llStartTime = llStartTime;
    this.scrollView = scrollView;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvProductNum = tvProductNum;
    this.tvSaveTime = tvSaveTime;
    this.tvShopNum = tvShopNum;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
  }

  /**
   * The interface declares a View return type, and Java allows this narrower LinearLayout type, so
   * callers get the concrete class without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached; the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityCreateDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout parameters that suit
    // parent while leaving the view detached, so the addView below attaches it exactly once.
    View root = inflater.inflate(R.layout.activity_create_discount, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A view found under the right id but of another type fails the assignment with a
   * ClassCastException, because the generic lookup result is cast to the declared variable type.
   */
  @NonNull
  public static ActivityCreateDiscountBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id holding the missing view's id.
    int id;
    missingId: {
      // Example: if et_client is found but et_remark is not, id is left as R.id.et_remark and the
      // exception names that resource.
      id = R.id.et_client;
      EditText etClient = ViewBindings.findChildViewById(rootView, id);
      if (etClient == null) {
        break missingId;
      }

      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_startDate;
      ImageView ivStartDate = ViewBindings.findChildViewById(rootView, id);
      if (ivStartDate == null) {
        break missingId;
      }

      id = R.id.iv_startTime;
      ImageView ivStartTime = ViewBindings.findChildViewById(rootView, id);
      if (ivStartTime == null) {
        break missingId;
      }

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

      id = R.id.ll_product_num;
      LinearLayout llProductNum = ViewBindings.findChildViewById(rootView, id);
      if (llProductNum == null) {
        break missingId;
      }

      id = R.id.ll_shop;
      LinearLayout llShop = ViewBindings.findChildViewById(rootView, id);
      if (llShop == null) {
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

      id = R.id.tv_shop_num;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view; the cast requires rootView itself to
      // be a LinearLayout.
      return new ActivityCreateDiscountBinding((LinearLayout) rootView, etClient, etRemark,
          ivStartDate, ivStartTime, llEndDate, llEndTime, llProductNum, llShop, llStartDate,
          llStartTime, scrollView, tvEndDate, tvEndTime, tvProductNum, tvSaveTime, tvShopNum,
          tvStartDate, tvStartTime, tvSubmit);
    }
    // Turns the numeric id into its full resource name, so the message says which view the layout
    // lacks instead of giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
