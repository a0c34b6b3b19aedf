/*
 * Exposes the activity_visit_line_detail layout as typed fields: a LinearLayout root, two
 * LinearLayout containers, a RecyclerView and six TextViews. Callers either inflate, which creates
 * the tree and optionally adds it to a parent, or pass an existing root straight to bind. Both
 * paths end in bind, which looks up all nine children in a fixed order and builds the holder only
 * when every one is present. Otherwise it throws a NullPointerException carrying the resource name
 * of the first child it could not find. A returned binding therefore has no null field.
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

public final class ActivityVisitLineDetailBinding implements ViewBinding {
  /**
   * Same view that bind received, cast to LinearLayout; getRoot hands it back unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvLineName;

  @NonNull
  public final TextView tvOrderNoData;

  @NonNull
  public final TextView tvProductNum;

  @NonNull
  public final TextView tvUpdate;

  @NonNull
  public final TextView tvUserName;

  private ActivityVisitLineDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llOrderContent,
      @NonNull RecyclerView recycleView, @NonNull TextView tvDelete, @NonNull TextView tvLineName,
      @NonNull TextView tvOrderNoData, @NonNull TextView tvProductNum, @NonNull TextView tvUpdate,
      @NonNull TextView tvUserName) {
    // Reached only from bind after each argument has been checked against null, which is what
    // makes the NonNull annotations on the public fields hold.
    this.rootView = rootView;
    this.llBottomBtn = llBottomBtn;
    this.llOrderContent = llOrderContent;
    this.recycleView = recycleView;
    this.tvDelete = tvDelete;
    this.tvLineName = tvLineName;
    this.tvOrderNoData = tvOrderNoData;
    this.tvProductNum = tvProductNum;
    this.tvUpdate = tvUpdate;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitLineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so no parent-derived layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitLineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater size the root from the parent's layout
    // params while still returning the root itself; adding it afterwards keeps that behaviour when
    // attachToParent is true, and a null parent then fails at addView.
    View root = inflater.inflate(R.layout.activity_visit_line_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitLineDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit path; id always holds the id being
    // searched, so if tv_update and tv_userName are both absent the message names tv_update, since
    // it is checked first.
    missingId: {
      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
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

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_lineName;
      TextView tvLineName = ViewBindings.findChildViewById(rootView, id);
      if (tvLineName == null) {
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

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type raises ClassCastException
      // even when all children were found.
      return new ActivityVisitLineDetailBinding((LinearLayout) rootView, llBottomBtn, llOrderContent,
          recycleView, tvDelete, tvLineName, tvOrderNoData, tvProductNum, tvUpdate, tvUserName);
    }
    // Resolves the failing id to its package:id/entry name so the message names the view that is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
