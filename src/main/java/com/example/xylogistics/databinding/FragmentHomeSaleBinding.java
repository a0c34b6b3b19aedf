/*
 * Holds typed references to the child views of the fragment_home_sale layout, so callers reach
 * them through fields instead of their own findViewById calls. Both inflate methods end in bind,
 * and a caller with an already inflated root can call bind directly. bind looks up every required
 * child id and calls the private constructor only when all of them are present. If any id is
 * absent it throws, so a returned instance never has a null field. getRoot returns the same root
 * view that bind received.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * The only ViewBinding method implemented is getRoot; the rest of the class is static factories
 * plus one public final field per bound child view.
 */
public final class FragmentHomeSaleBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike the children, the root is taken as given
   * and not looked up by id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field type is checked when bind assigns the lookup result, so a view of another class
   * under R.id.linearLayout would fail there with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout linearLayout;

  /**
   * Each field name is the id in camel case: textView1 binds R.id.textView1, and
   * tv_customer_arrears_info becomes tvCustomerArrearsInfo.
   */
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvAbnormal;

  /**
   * The fields ending in Info bind the id of their partner field with _info appended, for example
   * tv_abnormal and tv_abnormal_info.
   */
  @NonNull
  public final TextView tvAbnormalInfo;

  @NonNull
  public final TextView tvCustomerArrears;

  @NonNull
  public final TextView tvCustomerArrearsInfo;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvDistributionInfo;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvDoneInfo;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvRefuseInfo;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSaleInfo;

  @NonNull
  public final TextView tvSaleTime;

  @NonNull
  public final TextView tvSortable;

  @NonNull
  public final TextView tvSortableInfo;

  @NonNull
  public final TextView tvSorted;

  @NonNull
  public final TextView tvSortedInfo;

  @NonNull
  public final TextView tvTotalInventory;

  @NonNull
  public final TextView tvTotalInventoryInfo;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyInfo;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final TextView tvYear;

  /**
   * view, view2 and view3 are typed as plain View, so their lookups succeed for any view class,
   * and callers get no widget-specific methods on them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * Argument order must match the call in bind exactly: most parameters are TextView, so swapping
   * two would still compile but wire the wrong views to the fields.
   */
  private FragmentHomeSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout linearLayout, @NonNull TextView textView1,
      @NonNull TextView textView16, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView tvAbnormal, @NonNull TextView tvAbnormalInfo,
      @NonNull TextView tvCustomerArrears, @NonNull TextView tvCustomerArrearsInfo,
      @NonNull TextView tvDay, @NonNull TextView tvDistribution,
      @NonNull TextView tvDistributionInfo, @NonNull TextView tvDone,
      @NonNull TextView tvDoneInfo, @NonNull TextView tvMonth, @NonNull TextView tvRefuse,
      @NonNull TextView tvRefuseInfo, @NonNull TextView tvSale, @NonNull TextView tvSaleInfo,
      @NonNull TextView tvSaleTime, @NonNull TextView tvSortable,
      @NonNull TextView tvSortableInfo, @NonNull TextView tvSorted,
      @NonNull TextView tvSortedInfo, @NonNull TextView tvTotalInventory,
      @NonNull TextView tvTotalInventoryInfo, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyInfo, @NonNull TextView tvWeek, @NonNull TextView tvYear,
      @NonNull View view, @NonNull View view2, @NonNull View view3) {
    // Plain assignments with no checks; the constructor relies on bind for non-null arguments.
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvAbnormal = tvAbnormal;
    this.tvAbnormalInfo = tvAbnormalInfo;
    this.tvCustomerArrears = tvCustomerArrears;
    this.tvCustomerArrearsInfo = tvCustomerArrearsInfo;
    this.tvDay = tvDay;
    this.tvDistribution = tvDistribution;
    this.tvDistributionInfo = tvDistributionInfo;
    this.tvDone = tvDone;
    this.tvDoneInfo = tvDoneInfo;
    this.tvMonth = tvMonth;
    this.tvRefuse = tvRefuse;
    this.tvRefuseInfo = tvRefuseInfo;
    this.tvSale = tvSale;
    this.tvSaleInfo = tvSaleInfo;
    this.tvSaleTime = tvSaleTime;
    this.tvSortable = tvSortable;
    this.tvSortableInfo = tvSortableInfo;
    this.tvSorted = tvSorted;
    this.tvSortedInfo = tvSortedInfo;
    this.tvTotalInventory = tvTotalInventory;
    this.tvTotalInventoryInfo = tvTotalInventoryInfo;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyInfo = tvTotalMoneyInfo;
    this.tvWeek = tvWeek;
    this.tvYear = tvYear;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored view rather than a fresh lookup, so every call gives back the same
    // object.
    return rootView;
  }

  @NonNull
  public static FragmentHomeSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a detached root; with no parent, LayoutInflater does not
    // build layout params from the root's layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so parent only supplies layout params here;
    // attaching, if requested, is done separately just below.
    View root = inflater.inflate(R.layout.fragment_home_sale, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException. The view is added before bind runs, so if bind then throws, the root
      // stays attached to parent.
      parent.addView(root);
    }
    // Both inflate paths share bind's checks, so an inflated layout missing an id fails the same
    // way as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSaleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block gives every failed lookup one shared exit: a break skips the return and
    // falls through to the throw below, with id still holding the failed id.
    missingId: {
      // Setting id before each lookup is what makes the error name the right view; the order of
      // these steps decides which id is reported when several are missing.
      id = R.id.linearLayout;
      ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView16;
      TextView textView16 = ViewBindings.findChildViewById(rootView, id);
      if (textView16 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      // Example: if tv_abnormal and tv_day were both missing, the break here comes first, so the
      // message names tv_abnormal and tv_day is never looked up.
      id = R.id.tv_abnormal;
      TextView tvAbnormal = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormal == null) {
        break missingId;
      }

      id = R.id.tv_abnormal_info;
      TextView tvAbnormalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAbnormalInfo == null) {
        break missingId;
      }

      id = R.id.tv_customer_arrears;
      TextView tvCustomerArrears = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerArrears == null) {
        break missingId;
      }

      id = R.id.tv_customer_arrears_info;
      TextView tvCustomerArrearsInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerArrearsInfo == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_distribution;
      TextView tvDistribution = ViewBindings.findChildViewById(rootView, id);
      if (tvDistribution == null) {
        break missingId;
      }

      id = R.id.tv_distribution_info;
      TextView tvDistributionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDistributionInfo == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_done_info;
      TextView tvDoneInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDoneInfo == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_refuse_info;
      TextView tvRefuseInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseInfo == null) {
        break missingId;
      }

      id = R.id.tv_sale;
      TextView tvSale = ViewBindings.findChildViewById(rootView, id);
      if (tvSale == null) {
        break missingId;
      }

      id = R.id.tv_sale_info;
      TextView tvSaleInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleInfo == null) {
        break missingId;
      }

      // Each lookup here checks only that a view exists under the id; its class is checked
      // separately, when the result is assigned to the TextView local.
      id = R.id.tv_sale_time;
      TextView tvSaleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleTime == null) {
        break missingId;
      }

      id = R.id.tv_sortable;
      TextView tvSortable = ViewBindings.findChildViewById(rootView, id);
      if (tvSortable == null) {
        break missingId;
      }

      id = R.id.tv_sortable_info;
      TextView tvSortableInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSortableInfo == null) {
        break missingId;
      }

      id = R.id.tv_sorted;
      TextView tvSorted = ViewBindings.findChildViewById(rootView, id);
      if (tvSorted == null) {
        break missingId;
      }

      id = R.id.tv_sorted_info;
      TextView tvSortedInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSortedInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_inventory;
      TextView tvTotalInventory = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInventory == null) {
        break missingId;
      }

      id = R.id.tv_total_inventory_info;
      TextView tvTotalInventoryInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInventoryInfo == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_info;
      TextView tvTotalMoneyInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyInfo == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Unlike the TextView lookups above, these three accept a view of any class.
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

      // Reached only when no lookup broke out, so every argument is non-null; the cast needs
      // rootView itself to be a ConstraintLayout and throws ClassCastException otherwise, even
      // though all children were found.
      return new FragmentHomeSaleBinding((ConstraintLayout) rootView, linearLayout, textView1,
          textView16, textView2, textView3, tvAbnormal, tvAbnormalInfo, tvCustomerArrears,
          tvCustomerArrearsInfo, tvDay, tvDistribution, tvDistributionInfo, tvDone, tvDoneInfo,
          tvMonth, tvRefuse, tvRefuseInfo, tvSale, tvSaleInfo, tvSaleTime, tvSortable,
          tvSortableInfo, tvSorted, tvSortedInfo, tvTotalInventory, tvTotalInventoryInfo,
          tvTotalMoney, tvTotalMoneyInfo, tvWeek, tvYear, view, view2, view3);
    }
    // getResourceName gives the package:type/entry form, for example one ending in id/tv_day, so
    // the message is readable rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure comes as a NullPointerException whose message carries the resource name of the
    // first id that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
