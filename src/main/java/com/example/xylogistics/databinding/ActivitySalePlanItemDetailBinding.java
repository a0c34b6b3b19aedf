/*
 * Binds the views of the activity_sale_plan_item_detail layout to typed fields: a LinearLayout
 * container, a RecyclerView and nine TextViews. Both inflate methods create the root view and hand
 * it to bind, which can also be called on a view inflated elsewhere. bind resolves the eleven
 * required children in a fixed order. It either returns a binding whose fields are all non-null or
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivitySalePlanItemDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishDate;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvFinishQty;

  @NonNull
  public final TextView tvFinishQtyTip;

  @NonNull
  public final TextView tvOrderNoData;

  @NonNull
  public final TextView tvPlanQty;

  @NonNull
  public final TextView tvPlanQtyTip;

  @NonNull
  public final TextView tvUserName;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivitySalePlanItemDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOrderContent, @NonNull RecyclerView recycleView,
      @NonNull TextView tvDate, @NonNull TextView tvFinishDate, @NonNull TextView tvFinishNum,
      @NonNull TextView tvFinishQty, @NonNull TextView tvFinishQtyTip,
      @NonNull TextView tvOrderNoData, @NonNull TextView tvPlanQty, @NonNull TextView tvPlanQtyTip,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llOrderContent = llOrderContent;
    this.recycleView = recycleView;
    this.tvDate = tvDate;
    this.tvFinishDate = tvFinishDate;
    this.tvFinishNum = tvFinishNum;
    this.tvFinishQty = tvFinishQty;
    this.tvFinishQtyTip = tvFinishQtyTip;
    this.tvOrderNoData = tvOrderNoData;
    this.tvPlanQty = tvPlanQty;
    this.tvPlanQtyTip = tvPlanQtyTip;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySalePlanItemDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalePlanItemDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation. Adding the view is done
    // separately below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_sale_plan_item_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalePlanItemDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so a break from any step leaves id holding the missing
    // view's id for the error message after this block.
    missingId: {
      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_finishDate;
      TextView tvFinishDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishDate == null) {
        break missingId;
      }

      id = R.id.tv_finish_num;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      id = R.id.tv_finishQty;
      TextView tvFinishQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishQty == null) {
        break missingId;
      }

      id = R.id.tv_finishQty_tip;
      TextView tvFinishQtyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishQtyTip == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoData == null) {
        break missingId;
      }

      id = R.id.tv_planQty;
      TextView tvPlanQty = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanQty == null) {
        break missingId;
      }

      id = R.id.tv_planQty_tip;
      TextView tvPlanQtyTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanQtyTip == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The cast requires the layout's root to be a
      // LinearLayout; otherwise ClassCastException is thrown instead of a binding being returned.
      return new ActivitySalePlanItemDetailBinding((LinearLayout) rootView, llOrderContent,
          recycleView, tvDate, tvFinishDate, tvFinishNum, tvFinishQty, tvFinishQtyTip,
          tvOrderNoData, tvPlanQty, tvPlanQtyTip, tvUserName);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // tv_userName is absent, the name ends in id/tv_userName, so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
