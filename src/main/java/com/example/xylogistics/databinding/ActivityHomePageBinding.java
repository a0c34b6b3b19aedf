/*
 * Wraps the home-page layout so callers reach its child views through typed fields instead of
 * repeated id lookups. The `inflate` overloads build the view tree from
 * `R.layout.activity_home_page` and then hand its root to `bind`, which does the real work. `bind`
 * also works on a tree inflated elsewhere, as long as that tree holds every id this class expects.
 * It looks up each required child under the root and either builds one immutable holder or throws
 * naming the first id it could not find. Callers keep the returned object and show the hierarchy
 * through `getRoot()`.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;

/**
 * Holds one final reference per required child, so a successful binding never has a missing field
 * and never needs null checks.
 */
public final class ActivityHomePageBinding implements ViewBinding {
  /**
   * The top of the bound hierarchy. It is typed as LinearLayout because `bind` casts the given
   * root to that class when it builds the holder.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LinearLayout fields are all filled from descendants of `rootView`, so they stay valid only
   * as long as that view tree is in use.
   */
  @NonNull
  public final LinearLayout llClientDate;

  @NonNull
  public final LinearLayout llClientTotal;

  @NonNull
  public final LinearLayout llDebt;

  @NonNull
  public final LinearLayout llDebtContent;

  @NonNull
  public final LinearLayout llNewIncrease;

  @NonNull
  public final LinearLayout llPb1;

  @NonNull
  public final LinearLayout llPb2;

  @NonNull
  public final LinearLayout llPb3;

  @NonNull
  public final LinearLayout llPoint;

  @NonNull
  public final LinearLayout llPointBackOrder;

  @NonNull
  public final LinearLayout llPointSaleman;

  @NonNull
  public final LinearLayout llSaleDate;

  @NonNull
  public final LinearLayout llViewpageSaleman;

  /**
   * These three progress bars are looked up in the order one, three, two, matching the parameter
   * order of the constructor rather than their numeric suffixes.
   */
  @NonNull
  public final ProgressBar pbDebtOne;

  @NonNull
  public final ProgressBar pbDebtThree;

  @NonNull
  public final ProgressBar pbDebtTwo;

  /**
   * Each TextView field is typed as TextView, so a view under its id that is not a TextView or a
   * subclass fails the cast in `bind`.
   */
  @NonNull
  public final TextView tvBackOrderTip;

  @NonNull
  public final TextView tvClientDate;

  @NonNull
  public final TextView tvClientTotalNum;

  @NonNull
  public final TextView tvDebtMoneyOne;

  @NonNull
  public final TextView tvDebtMoneyThree;

  @NonNull
  public final TextView tvDebtMoneyTwo;

  @NonNull
  public final TextView tvDebtNameOne;

  @NonNull
  public final TextView tvDebtNameThree;

  @NonNull
  public final TextView tvDebtNameTwo;

  @NonNull
  public final TextView tvDebtTip;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvNewIncreaseNum;

  @NonNull
  public final TextView tvSaleDate;

  @NonNull
  public final TextView tvSaleOrderTip;

  @NonNull
  public final TextView tvSalemanEmpty;

  @NonNull
  public final TextView tvTotalMoney;

  @NonNull
  public final TextView tvTotalMoneyPoint;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  /**
   * The three pagers are separate fields bound to the distinct ids `viewPager`,
   * `viewPager_backOrder` and `viewPager_saleman`.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final ViewPager viewPagerBackOrder;

  @NonNull
  public final ViewPager viewPagerSaleman;

  /**
   * Private, so instances come only from `bind`, which supplies a non-null value for every
   * argument after checking each lookup.
   */
  private ActivityHomePageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llClientDate, @NonNull LinearLayout llClientTotal,
      @NonNull LinearLayout llDebt, @NonNull LinearLayout llDebtContent,
      @NonNull LinearLayout llNewIncrease, @NonNull LinearLayout llPb1, @NonNull LinearLayout llPb2,
      @NonNull LinearLayout llPb3, @NonNull LinearLayout llPoint,
      @NonNull LinearLayout llPointBackOrder, @NonNull LinearLayout llPointSaleman,
      @NonNull LinearLayout llSaleDate, @NonNull LinearLayout llViewpageSaleman,
      @NonNull ProgressBar pbDebtOne, @NonNull ProgressBar pbDebtThree,
      @NonNull ProgressBar pbDebtTwo, @NonNull TextView tvBackOrderTip,
      @NonNull TextView tvClientDate, @NonNull TextView tvClientTotalNum,
      @NonNull TextView tvDebtMoneyOne, @NonNull TextView tvDebtMoneyThree,
      @NonNull TextView tvDebtMoneyTwo, @NonNull TextView tvDebtNameOne,
      @NonNull TextView tvDebtNameThree, @NonNull TextView tvDebtNameTwo,
      @NonNull TextView tvDebtTip, @NonNull TextView tvMore, @NonNull TextView tvNewIncreaseNum,
      @NonNull TextView tvSaleDate, @NonNull TextView tvSaleOrderTip,
      @NonNull TextView tvSalemanEmpty, @NonNull TextView tvTotalMoney,
      @NonNull TextView tvTotalMoneyPoint, @NonNull View viewLine, @NonNull ViewPager viewPager,
      @NonNull ViewPager viewPagerBackOrder, @NonNull ViewPager viewPagerSaleman) {
    // Each argument is stored once in a final field; nothing here re-reads the view tree or checks
    // the values again.
    this.rootView = rootView;
    this.llClientDate = llClientDate;
    this.llClientTotal = llClientTotal;
    this.llDebt = llDebt;
    this.llDebtContent = llDebtContent;
    this.llNewIncrease = llNewIncrease;
    this.llPb1 = llPb1;
    this.llPb2 = llPb2;
    this.llPb3 = llPb3;
    this.llPoint = llPoint;
    this.llPointBackOrder = llPointBackOrder;
    this.llPointSaleman = llPointSaleman;
    this.llSaleDate = llSaleDate;
    this.llViewpageSaleman = llViewpageSaleman;
    this.pbDebtOne = pbDebtOne;
    this.pbDebtThree = pbDebtThree;
    this.pbDebtTwo = pbDebtTwo;
    this.tvBackOrderTip = tvBackOrderTip;
    this.tvClientDate = tvClientDate;
    this.tvClientTotalNum = tvClientTotalNum;
    this.tvDebtMoneyOne = tvDebtMoneyOne;
    this.tvDebtMoneyThree = tvDebtMoneyThree;
    this.tvDebtMoneyTwo = tvDebtMoneyTwo;
    this.tvDebtNameOne = tvDebtNameOne;
    this.tvDebtNameThree = tvDebtNameThree;
    this.tvDebtNameTwo = tvDebtNameTwo;
    this.tvDebtTip = tvDebtTip;
    this.tvMore = tvMore;
    this.tvNewIncreaseNum = tvNewIncreaseNum;
    this.tvSaleDate = tvSaleDate;
    this.tvSaleOrderTip = tvSaleOrderTip;
    this.tvSalemanEmpty = tvSalemanEmpty;
    this.tvTotalMoney = tvTotalMoney;
    this.tvTotalMoneyPoint = tvTotalMoneyPoint;
    this.viewLine = viewLine;
    this.viewPager = viewPager;
    this.viewPagerBackOrder = viewPagerBackOrder;
    this.viewPagerSaleman = viewPagerSaleman;
  }

  /**
   * Satisfies ViewBinding by returning the stored root. An activity would pass this to
   * `setContentView` to show the whole layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, suited to inflating a whole activity's
   * content.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root gets no layout params from a container
    // and stays detached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when `attachToParent` is false. With true, the code calls
   * `addView` on the parent itself.
   */
  @NonNull
  public static ActivityHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching is wanted. With false, the inflater returns
    // the inflated layout root rather than the parent, so `bind` receives the view it expects. A
    // non-null parent still supplies layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_home_page, parent, false);
    // Attaching by hand after inflation keeps the root in `root`, so `bind` always runs on the
    // layout itself whichever flag was given.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in `bind`, so a layout missing any required id fails here with the
    // same exception as a direct bind.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants carry the required ids; the root itself must be a
   * LinearLayout or the final cast fails.
   */
  @NonNull
  public static ActivityHomePageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each `break missingId` jumps past the successful return to the error code below, with `id`
    // still holding the lookup that failed. For example, if `ll_client_date` is found but
    // `ll_client_total` is not, `id` is `R.id.ll_client_total` when control reaches the exception.
    missingId: {
      id = R.id.ll_client_date;
      // `findChildViewById` searches among the children of `rootView` and returns null when no
      // child has the id. Its generic result is cast to the declared local type at this
      // assignment.
      LinearLayout llClientDate = ViewBindings.findChildViewById(rootView, id);
      if (llClientDate == null) {
        break missingId;
      }

      id = R.id.ll_client_total;
      LinearLayout llClientTotal = ViewBindings.findChildViewById(rootView, id);
      if (llClientTotal == null) {
        break missingId;
      }

      id = R.id.ll_debt;
      LinearLayout llDebt = ViewBindings.findChildViewById(rootView, id);
      if (llDebt == null) {
        break missingId;
      }

      id = R.id.ll_debt_content;
      LinearLayout llDebtContent = ViewBindings.findChildViewById(rootView, id);
      if (llDebtContent == null) {
        break missingId;
      }

      id = R.id.ll_new_increase;
      LinearLayout llNewIncrease = ViewBindings.findChildViewById(rootView, id);
      if (llNewIncrease == null) {
        break missingId;
      }

      id = R.id.ll_pb_1;
      LinearLayout llPb1 = ViewBindings.findChildViewById(rootView, id);
      if (llPb1 == null) {
        break missingId;
      }

      id = R.id.ll_pb_2;
      LinearLayout llPb2 = ViewBindings.findChildViewById(rootView, id);
      if (llPb2 == null) {
        break missingId;
      }

      id = R.id.ll_pb_3;
      LinearLayout llPb3 = ViewBindings.findChildViewById(rootView, id);
      if (llPb3 == null) {
        break missingId;
      }

      id = R.id.ll_point;
      LinearLayout llPoint = ViewBindings.findChildViewById(rootView, id);
      if (llPoint == null) {
        break missingId;
      }

      id = R.id.ll_point_backOrder;
      LinearLayout llPointBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (llPointBackOrder == null) {
        break missingId;
      }

      id = R.id.ll_point_saleman;
      LinearLayout llPointSaleman = ViewBindings.findChildViewById(rootView, id);
      if (llPointSaleman == null) {
        break missingId;
      }

      id = R.id.ll_sale_date;
      LinearLayout llSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (llSaleDate == null) {
        break missingId;
      }

      id = R.id.ll_viewpage_saleman;
      LinearLayout llViewpageSaleman = ViewBindings.findChildViewById(rootView, id);
      if (llViewpageSaleman == null) {
        break missingId;
      }

      // The lookup order only decides which id is reported when several are absent. If both
      // `pb_debt_one` and `tv_more` are missing, only `pb_debt_one` is named, because its check
      // comes first and stops the search.
      id = R.id.pb_debt_one;
      ProgressBar pbDebtOne = ViewBindings.findChildViewById(rootView, id);
      if (pbDebtOne == null) {
        break missingId;
      }

      id = R.id.pb_debt_three;
      ProgressBar pbDebtThree = ViewBindings.findChildViewById(rootView, id);
      if (pbDebtThree == null) {
        break missingId;
      }

      id = R.id.pb_debt_two;
      ProgressBar pbDebtTwo = ViewBindings.findChildViewById(rootView, id);
      if (pbDebtTwo == null) {
        break missingId;
      }

      id = R.id.tv_backOrder_tip;
      TextView tvBackOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvBackOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_client_date;
      TextView tvClientDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClientDate == null) {
        break missingId;
      }

      id = R.id.tv_client_total_num;
      TextView tvClientTotalNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClientTotalNum == null) {
        break missingId;
      }

      id = R.id.tv_debt_money_one;
      TextView tvDebtMoneyOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoneyOne == null) {
        break missingId;
      }

      id = R.id.tv_debt_money_three;
      TextView tvDebtMoneyThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoneyThree == null) {
        break missingId;
      }

      id = R.id.tv_debt_money_two;
      TextView tvDebtMoneyTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtMoneyTwo == null) {
        break missingId;
      }

      id = R.id.tv_debt_name_one;
      TextView tvDebtNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtNameOne == null) {
        break missingId;
      }

      id = R.id.tv_debt_name_three;
      TextView tvDebtNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtNameThree == null) {
        break missingId;
      }

      id = R.id.tv_debt_name_two;
      TextView tvDebtNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtNameTwo == null) {
        break missingId;
      }

      id = R.id.tv_debt_tip;
      TextView tvDebtTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtTip == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_new_increase_num;
      TextView tvNewIncreaseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNewIncreaseNum == null) {
        break missingId;
      }

      id = R.id.tv_sale_date;
      TextView tvSaleDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleDate == null) {
        break missingId;
      }

      id = R.id.tv_saleOrder_tip;
      TextView tvSaleOrderTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleOrderTip == null) {
        break missingId;
      }

      id = R.id.tv_saleman_empty;
      TextView tvSalemanEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvSalemanEmpty == null) {
        break missingId;
      }

      id = R.id.tv_total_money;
      TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_total_money_point;
      TextView tvTotalMoneyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMoneyPoint == null) {
        break missingId;
      }

      // Because the local is declared as View, this check only tests whether the id exists, not
      // what kind of view it is.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A view found under this id that is not a ViewPager or a subclass raises ClassCastException
      // here instead of taking the missing-id path.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewPager_backOrder;
      ViewPager viewPagerBackOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBackOrder == null) {
        break missingId;
      }

      id = R.id.viewPager_saleman;
      ViewPager viewPagerSaleman = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerSaleman == null) {
        break missingId;
      }

      // Reached only after all thirty-seven child lookups succeed. The root cast happens last, so
      // a wrong root class surfaces only when every child id is present.
      return new ActivityHomePageBinding((LinearLayout) rootView, llClientDate, llClientTotal,
          llDebt, llDebtContent, llNewIncrease, llPb1, llPb2, llPb3, llPoint, llPointBackOrder,
          llPointSaleman, llSaleDate, llViewpageSaleman, pbDebtOne, pbDebtThree, pbDebtTwo,
          tvBackOrderTip, tvClientDate, tvClientTotalNum, tvDebtMoneyOne, tvDebtMoneyThree,
          tvDebtMoneyTwo, tvDebtNameOne, tvDebtNameThree, tvDebtNameTwo, tvDebtTip, tvMore,
          tvNewIncreaseNum, tvSaleDate, tvSaleOrderTip, tvSalemanEmpty, tvTotalMoney,
          tvTotalMoneyPoint, viewLine, viewPager, viewPagerBackOrder, viewPagerSaleman);
    }
    // Turns the numeric id into its full resource name in the form package:type/entry, such as
    // `com.example.xylogistics:id/ll_debt`, so the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never get a partly bound
    // object and the failure names exactly one missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
