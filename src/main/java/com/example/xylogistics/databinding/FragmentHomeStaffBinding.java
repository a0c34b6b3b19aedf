/*
 * Holds typed references to the child views of the fragment_home_staff layout, covering text
 * views, plain views, constraint layouts, image views and recycler views. Both inflate methods end
 * in bind, and bind walks the required ids in a fixed order, calling the private constructor only
 * when every lookup succeeded. A missing id makes bind throw, so any instance it returns has all
 * of its public final fields set. getRoot exposes the root that bind received.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Besides getRoot from ViewBinding, the class offers only static factories and public final
 * fields, so it holds no state that changes after construction.
 */
public final class FragmentHomeStaffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are the camel-case form of their ids, for example cl_need_money becomes
   * clNeedMoney and rl_visit_list becomes rlVisitList.
   */
  @NonNull
  public final ConstraintLayout clNeedMoney;

  @NonNull
  public final ConstraintLayout clOrderRank;

  /**
   * ImageFilterView comes from the constraintlayout utils package, so the view under this id must
   * be that class or a subclass, or the assignment in bind fails.
   */
  @NonNull
  public final ImageFilterView ivAllCount;

  @NonNull
  public final ImageFilterView ivLostCount;

  @NonNull
  public final ImageFilterView ivThisCount;

  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * These fields give the RecyclerView objects themselves; adapters and layout managers are not
   * set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rlVisit;

  @NonNull
  public final RecyclerView rlVisitList;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView tvAchievement;

  @NonNull
  public final TextView tvAllCountInfo;

  @NonNull
  public final TextView tvEmployeeMore;

  @NonNull
  public final TextView tvLostCountInfo;

  @NonNull
  public final TextView tvShopCount;

  @NonNull
  public final TextView tvThisCountInfo;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvVisitMore;

  /**
   * Typed as plain View, so any view class found under these ids is accepted.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after checking each argument for null. Many parameters share a type, so
   * the order in bind's call must follow this list exactly or views end up in the wrong fields
   * without a compile error.
   */
  private FragmentHomeStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNeedMoney, @NonNull ConstraintLayout clOrderRank,
      @NonNull ImageFilterView ivAllCount, @NonNull ImageFilterView ivLostCount,
      @NonNull ImageFilterView ivThisCount, @NonNull ConstraintLayout linearLayout,
      @NonNull RecyclerView rlVisit, @NonNull RecyclerView rlVisitList,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView4,
      @NonNull TextView tvAchievement, @NonNull TextView tvAllCountInfo,
      @NonNull TextView tvEmployeeMore, @NonNull TextView tvLostCountInfo,
      @NonNull TextView tvShopCount, @NonNull TextView tvThisCountInfo, @NonNull TextView tvTotal,
      @NonNull TextView tvVisitMore, @NonNull View view, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.clNeedMoney = clNeedMoney;
    this.clOrderRank = clOrderRank;
    this.ivAllCount = ivAllCount;
    this.ivLostCount = ivLostCount;
    this.ivThisCount = ivThisCount;
    this.linearLayout = linearLayout;
    this.rlVisit = rlVisit;
    this.rlVisitList = rlVisitList;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView4 = textView4;
    this.tvAchievement = tvAchievement;
    this.tvAllCountInfo = tvAllCountInfo;
    this.tvEmployeeMore = tvEmployeeMore;
    this.tvLostCountInfo = tvLostCountInfo;
    this.tvShopCount = tvShopCount;
    this.tvThisCountInfo = tvThisCountInfo;
    this.tvTotal = tvTotal;
    this.tvVisitMore = tvVisitMore;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking anything up again.
    return rootView;
  }

  @NonNull
  public static FragmentHomeStaffBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without layout params built from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeStaffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; the parent, when given, only shapes the layout params,
    // and attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_home_staff, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here. Since the view
      // is added before bind, a later bind failure leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeStaffBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // A break from this block skips the return and reaches the throw, with id naming the lookup
    // that failed.
    missingId: {
      // Lookups run in this order, so when several ids are missing the first one in this sequence,
      // cl_need_money here, is the one reported.
      id = R.id.cl_need_money;
      ConstraintLayout clNeedMoney = ViewBindings.findChildViewById(rootView, id);
      if (clNeedMoney == null) {
        break missingId;
      }

      id = R.id.cl_order_rank;
      ConstraintLayout clOrderRank = ViewBindings.findChildViewById(rootView, id);
      if (clOrderRank == null) {
        break missingId;
      }

      id = R.id.iv_all_count;
      ImageFilterView ivAllCount = ViewBindings.findChildViewById(rootView, id);
      if (ivAllCount == null) {
        break missingId;
      }

      id = R.id.iv_lost_count;
      ImageFilterView ivLostCount = ViewBindings.findChildViewById(rootView, id);
      if (ivLostCount == null) {
        break missingId;
      }

      id = R.id.iv_this_count;
      ImageFilterView ivThisCount = ViewBindings.findChildViewById(rootView, id);
      if (ivThisCount == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The field type is enforced when the lookup result is assigned, so a view under rl_visit
      // that is not a RecyclerView fails with ClassCastException rather than breaking out.
      id = R.id.rl_visit;
      RecyclerView rlVisit = ViewBindings.findChildViewById(rootView, id);
      if (rlVisit == null) {
        break missingId;
      }

      id = R.id.rl_visit_list;
      RecyclerView rlVisitList = ViewBindings.findChildViewById(rootView, id);
      if (rlVisitList == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tv_achievement;
      TextView tvAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievement == null) {
        break missingId;
      }

      id = R.id.tv_all_count_info;
      TextView tvAllCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAllCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_employee_more;
      TextView tvEmployeeMore = ViewBindings.findChildViewById(rootView, id);
      if (tvEmployeeMore == null) {
        break missingId;
      }

      id = R.id.tv_lost_count_info;
      TextView tvLostCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvLostCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_shop_count;
      TextView tvShopCount = ViewBindings.findChildViewById(rootView, id);
      if (tvShopCount == null) {
        break missingId;
      }

      id = R.id.tv_this_count_info;
      TextView tvThisCountInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvThisCountInfo == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_visit_more;
      TextView tvVisitMore = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitMore == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all lookups found a view; the ConstraintLayout cast on rootView is the
      // final check and throws ClassCastException if the root is some other class.
      return new FragmentHomeStaffBinding((ConstraintLayout) rootView, clNeedMoney, clOrderRank,
          ivAllCount, ivLostCount, ivThisCount, linearLayout, rlVisit, rlVisitList, textView1,
          textView2, textView4, tvAchievement, tvAllCountInfo, tvEmployeeMore, tvLostCountInfo,
          tvShopCount, tvThisCountInfo, tvTotal, tvVisitMore, view, view2, view3);
    }
    // Turns the failing numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
