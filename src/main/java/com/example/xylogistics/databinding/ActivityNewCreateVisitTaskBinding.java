/*
 * Gives typed, non-null access to the thirteen id-bearing views of layout
 * activity_new_create_visit_task, including paired start-date and end-date rows. Both inflate
 * overloads inflate that layout and hand the result to bind, which is also the entry point for a
 * view tree inflated elsewhere. bind looks up each view by id in a fixed sequence and builds an
 * instance only when all of them exist; otherwise it throws, naming the first id that failed. The
 * instance holds nothing but these references, and getRoot returns the LinearLayout the views were
 * found under.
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

public final class ActivityNewCreateVisitTaskBinding implements ViewBinding {
  /**
   * Typed as LinearLayout rather than View so getRoot can hand callers the concrete class without
   * a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEndDate;

  @NonNull
  public final LinearLayout llSelectUser;

  @NonNull
  public final LinearLayout llStartDate;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAddShop;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvSaveTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after confirming every view is present, so the constructor just assigns
   * references and does no validation of its own.
   */
  private ActivityNewCreateVisitTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEndDate, @NonNull LinearLayout llSelectUser,
      @NonNull LinearLayout llStartDate, @NonNull RecyclerView recycleView,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAddShop,
      @NonNull TextView tvEndDate, @NonNull TextView tvProductNum, @NonNull TextView tvSaveTime,
      @NonNull TextView tvStartDate, @NonNull TextView tvState, @NonNull TextView tvSubmit,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llEndDate = llEndDate;
    this.llSelectUser = llSelectUser;
    this.llStartDate = llStartDate;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvAddShop = tvAddShop;
    this.tvEndDate = tvEndDate;
    this.tvProductNum = tvProductNum;
    this.tvSaveTime = tvSaveTime;
    this.tvStartDate = tvStartDate;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCreateVisitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is inflated without container layout parameters and is attached
    // nowhere until the caller does so.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCreateVisitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true. Here parent only
    // supplies layout parameters, and the explicit addView below does the attaching, so parent
    // must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_new_create_visit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCreateVisitTaskBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so whichever lookup breaks out of the block leaves its own
    // id here for the error message.
    int id;
    missingId: {
      // The order matters only for reporting. With ll_start_date and tv_submit both missing,
      // checking stops at ll_start_date, the third lookup, and tv_submit is never reached.
      id = R.id.ll_end_date;
      LinearLayout llEndDate = ViewBindings.findChildViewById(rootView, id);
      if (llEndDate == null) {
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

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // All thirteen lookups have returned non-null by this point; the cast relies on the inflated
      // root being a LinearLayout.
      return new ActivityNewCreateVisitTaskBinding((LinearLayout) rootView, llEndDate, llSelectUser,
          llStartDate, recycleView, scrollView, tvAddShop, tvEndDate, tvProductNum, tvSaveTime,
          tvStartDate, tvState, tvSubmit, tvUserName);
    }
    // Converts the failing id into its full resource name, so a missing tv_end_date gives a
    // message ending in id/tv_end_date. It then throws, because a binding with a null field must
    // not be returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
