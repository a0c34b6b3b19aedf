/*
 * Holds typed references to the views of the activity_collection_water layout, so callers reach
 * them through fields instead of repeated id lookups. Both inflate overloads inflate the layout
 * and pass its root to bind. bind looks up each required child by id in a fixed order, binds the
 * nested layout_empty subtree through its own binding class, and only then calls the private
 * constructor. If any looked-up view is absent, bind stops at that id and throws with its resource
 * name, so a returned instance has every looked-up view non-null.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so an instance never changes; if the
 * layout gains or loses an id, the fields, the constructor arguments and the lookups in bind must
 * change together.
 */
public final class ActivityCollectionWaterBinding implements ViewBinding {
  /**
   * The root view passed to bind, after a cast to LinearLayout; it is reachable only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other fields this is a binding object for the included layout_empty subtree, not a
   * View, so its views are reached through that object.
   */
  @NonNull
  public final LayoutDriverEmptyBinding layoutEmpty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llMoney;

  @NonNull
  public final RelativeLayout rl7Day;

  @NonNull
  public final RelativeLayout rlToday;

  @NonNull
  public final RelativeLayout rlUserDefined;

  @NonNull
  public final RelativeLayout rlYesterday;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tv7Day;

  @NonNull
  public final TextView tv7DayXia;

  @NonNull
  public final TextView tvCurrentCollectionMoney;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTodayXia;

  @NonNull
  public final TextView tvUserDefined;

  @NonNull
  public final TextView tvUserDefinedXia;

  @NonNull
  public final TextView tvYesterday;

  @NonNull
  public final TextView tvYesterdayXia;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments must
   * stay in the same order as the constructor call at the end of bind.
   */
  private ActivityCollectionWaterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutDriverEmptyBinding layoutEmpty, @NonNull ListView listView,
      @NonNull LinearLayout llMoney, @NonNull RelativeLayout rl7Day,
      @NonNull RelativeLayout rlToday, @NonNull RelativeLayout rlUserDefined,
      @NonNull RelativeLayout rlYesterday, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tv7Day, @NonNull TextView tv7DayXia,
      @NonNull TextView tvCurrentCollectionMoney, @NonNull TextView tvToday,
      @NonNull TextView tvTodayXia, @NonNull TextView tvUserDefined,
      @NonNull TextView tvUserDefinedXia, @NonNull TextView tvYesterday,
      @NonNull TextView tvYesterdayXia) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.listView = listView;
    this.llMoney = llMoney;
    this.rl7Day = rl7Day;
    this.rlToday = rlToday;
    this.rlUserDefined = rlUserDefined;
    this.rlYesterday = rlYesterday;
    this.swipeContainer = swipeContainer;
    this.tv7Day = tv7Day;
    this.tv7DayXia = tv7DayXia;
    this.tvCurrentCollectionMoney = tvCurrentCollectionMoney;
    this.tvToday = tvToday;
    this.tvTodayXia = tvTodayXia;
    this.tvUserDefined = tvUserDefined;
    this.tvUserDefinedXia = tvUserDefinedXia;
    this.tvYesterday = tvYesterday;
    this.tvYesterdayXia = tvYesterdayXia;
  }

  /**
   * Returns the same LinearLayout object that bind received, which is the view to show or attach.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout attributes get no parent to build layout params from.
   */
  @NonNull
  public static ActivityCollectionWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the call returns the layout root itself rather than
    // the parent, which is what bind needs; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_collection_water, parent, false);
    // Attaching happens by hand afterwards, so attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast only after all lookups succeed; any other
   * type fails there with a ClassCastException.
   */
  @NonNull
  public static ActivityCollectionWaterBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is built before the remaining ids are checked, so an exception from
      // this bind call propagates first.
      LayoutDriverEmptyBinding binding_layoutEmpty = LayoutDriverEmptyBinding.bind(layoutEmpty);

      // Each lookup sets id before searching, so the error path reports exactly the view that was
      // not found.
      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_money;
      LinearLayout llMoney = ViewBindings.findChildViewById(rootView, id);
      if (llMoney == null) {
        break missingId;
      }

      id = R.id.rl_7_day;
      RelativeLayout rl7Day = ViewBindings.findChildViewById(rootView, id);
      if (rl7Day == null) {
        break missingId;
      }

      id = R.id.rl_today;
      RelativeLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      id = R.id.rl_user_defined;
      RelativeLayout rlUserDefined = ViewBindings.findChildViewById(rootView, id);
      if (rlUserDefined == null) {
        break missingId;
      }

      id = R.id.rl_yesterday;
      RelativeLayout rlYesterday = ViewBindings.findChildViewById(rootView, id);
      if (rlYesterday == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_7_day;
      TextView tv7Day = ViewBindings.findChildViewById(rootView, id);
      if (tv7Day == null) {
        break missingId;
      }

      id = R.id.tv_7_day_xia;
      TextView tv7DayXia = ViewBindings.findChildViewById(rootView, id);
      if (tv7DayXia == null) {
        break missingId;
      }

      id = R.id.tv_current_collection_money;
      TextView tvCurrentCollectionMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentCollectionMoney == null) {
        break missingId;
      }

      id = R.id.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tv_today_xia;
      TextView tvTodayXia = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayXia == null) {
        break missingId;
      }

      id = R.id.tv_user_defined;
      TextView tvUserDefined = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDefined == null) {
        break missingId;
      }

      id = R.id.tv_user_defined_xia;
      TextView tvUserDefinedXia = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDefinedXia == null) {
        break missingId;
      }

      id = R.id.tv_yesterday;
      TextView tvYesterday = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterday == null) {
        break missingId;
      }

      id = R.id.tv_yesterday_xia;
      TextView tvYesterdayXia = ViewBindings.findChildViewById(rootView, id);
      if (tvYesterdayXia == null) {
        break missingId;
      }

      return new ActivityCollectionWaterBinding((LinearLayout) rootView, binding_layoutEmpty,
          listView, llMoney, rl7Day, rlToday, rlUserDefined, rlYesterday, swipeContainer, tv7Day,
          tv7DayXia, tvCurrentCollectionMoney, tvToday, tvTodayXia, tvUserDefined, tvUserDefinedXia,
          tvYesterday, tvYesterdayXia);
    }
    // Turns the numeric id of the failed lookup into its full resource name, for example
    // package:id/listView when the list view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with the view's name instead of leaving a null field to fail later on
    // first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
