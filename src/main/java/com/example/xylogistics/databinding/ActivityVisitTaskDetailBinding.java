/*
 * Provides typed access to the activity_visit_task_detail layout: a LinearLayout root, two
 * LinearLayout sections, a RecyclerView and six TextViews. Either inflate overload builds the tree
 * and passes it on to bind. bind can also be called directly on a tree that already exists. It
 * checks the nine children in declaration order and returns a binding only when all of them are
 * found. Otherwise it raises a NullPointerException naming the first absent id.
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

public final class ActivityVisitTaskDetailBinding implements ViewBinding {
  /**
   * The layout root passed to bind; its LinearLayout type is enforced only by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFinishInfo;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvFinishNum;

  @NonNull
  public final TextView tvFinishTime;

  @NonNull
  public final TextView tvOrderNoData;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Each argument arrives already null-checked by bind; the constructor only stores references and
   * does no lookups of its own.
   */
  private ActivityVisitTaskDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFinishInfo, @NonNull LinearLayout llOrderContent,
      @NonNull RecyclerView recycleView, @NonNull TextView tvDate, @NonNull TextView tvFinishNum,
      @NonNull TextView tvFinishTime, @NonNull TextView tvOrderNoData,
      @NonNull TextView tvProductNum, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.llFinishInfo = llFinishInfo;
    this.llOrderContent = llOrderContent;
    this.recycleView = recycleView;
    this.tvDate = tvDate;
    this.tvFinishNum = tvFinishNum;
    this.tvFinishTime = tvFinishTime;
    this.tvOrderNoData = tvOrderNoData;
    this.tvProductNum = tvProductNum;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form; inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only supplied for layout params, and attachment is done manually below so the
    // returned view is always the layout root; attachToParent true with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.activity_visit_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitTaskDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so after a break id identifies the missing view; for example,
    // with tv_date and tv_finish_time both absent only tv_date is reported, because it is searched
    // earlier.
    missingId: {
      id = R.id.ll_finish_info;
      LinearLayout llFinishInfo = ViewBindings.findChildViewById(rootView, id);
      if (llFinishInfo == null) {
        break missingId;
      }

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

      id = R.id.tv_finish_num;
      TextView tvFinishNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishNum == null) {
        break missingId;
      }

      // Each typed assignment casts the found view; a view of another class under this id raises
      // ClassCastException rather than taking the missing-view path.
      id = R.id.tv_finish_time;
      TextView tvFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_no_data;
      TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoData == null) {
        break missingId;
      }

      id = R.id.tv_product_num;
      TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNum == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root cast fails with ClassCastException
      // if the root is not a LinearLayout.
      return new ActivityVisitTaskDetailBinding((LinearLayout) rootView, llFinishInfo,
          llOrderContent, recycleView, tvDate, tvFinishNum, tvFinishTime, tvOrderNoData,
          tvProductNum, tvUserName);
    }
    // Resolves the failing id into a package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
