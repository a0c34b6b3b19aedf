/*
 * Binds the views of the activity_commission_cost layout to typed final fields, so callers reach
 * them without their own lookups. inflate builds the view tree from that layout and hands its root
 * to bind. bind looks up each required id beneath the root, wraps the two included layouts in
 * their own binding classes, and passes everything to the private constructor. Every field is set
 * once there and never changes. If any id is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityCommissionCostBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductArrow;

  @NonNull
  public final ImageView ivStepArrow;

  /**
   * Not a view but the binding of an included layout, built in bind from the view found under
   * layout_empty; the views inside that include are reached through its own fields.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Like layoutEmpty, a nested binding, here for the include found under layout_title.
   */
  @NonNull
  public final TitleCenter2WhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llProductArrow;

  @NonNull
  public final LinearLayout llProductList;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final LinearLayout llStep;

  @NonNull
  public final LinearLayout llStepArrow;

  @NonNull
  public final LinearLayout llStepList;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView rvStep;

  @NonNull
  public final NestedScrollView svView;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvProductTotal;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Private, so instances come only from bind, which has already checked every argument. Arguments
   * follow field order, so adding a view means changing this signature, the field list and the
   * call in bind together.
   */
  private ActivityCommissionCostBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductArrow, @NonNull ImageView ivStepArrow,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull TitleCenter2WhiteBinding layoutTitle,
      @NonNull LinearLayout llCost, @NonNull LinearLayout llProductArrow,
      @NonNull LinearLayout llProductList, @NonNull LinearLayout llRound,
      @NonNull LinearLayout llStep, @NonNull LinearLayout llStepArrow,
      @NonNull LinearLayout llStepList, @NonNull LinearLayout llType,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView rvStep,
      @NonNull NestedScrollView svView, @NonNull TextView tvCost, @NonNull TextView tvDelete,
      @NonNull TextView tvProductTotal, @NonNull TextView tvRound, @NonNull TextView tvStep,
      @NonNull TextView tvType, @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivProductArrow = ivProductArrow;
    this.ivStepArrow = ivStepArrow;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.llCost = llCost;
    this.llProductArrow = llProductArrow;
    this.llProductList = llProductList;
    this.llRound = llRound;
    this.llStep = llStep;
    this.llStepArrow = llStepArrow;
    this.llStepList = llStepList;
    this.llType = llType;
    this.recycleView = recycleView;
    this.rvStep = rvStep;
    this.svView = svView;
    this.tvCost = tvCost;
    this.tvDelete = tvDelete;
    this.tvProductTotal = tvProductTotal;
    this.tvRound = tvRound;
    this.tvStep = tvStep;
    this.tvType = tvType;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, which is the top of the inflated tree and
    // the view a caller attaches.
    return rootView;
  }

  @NonNull
  public static ActivityCommissionCostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout params are not resolved
    // against any container, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionCostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater even when attaching. The parent is still given so the
    // inflater can build matching LayoutParams, and the addView below does the attaching. If
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.activity_commission_cost, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionCostBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // id always holds the id being checked, so after a break it names the first missing view in
    // the order below. Only that one is reported, even if several are missing.
    missingId: {
      id = R.id.iv_product_arrow;
      ImageView ivProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivProductArrow == null) {
        break missingId;
      }

      id = R.id.iv_step_arrow;
      ImageView ivStepArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStepArrow == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // Looked up as a plain View and handed to the include's binding class only after the null
      // check.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is wrapped as soon as it is found, before ll_cost and the later ids are
      // checked.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleCenter2WhiteBinding binding_layoutTitle = TitleCenter2WhiteBinding.bind(layoutTitle);

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_product_arrow;
      LinearLayout llProductArrow = ViewBindings.findChildViewById(rootView, id);
      if (llProductArrow == null) {
        break missingId;
      }

      id = R.id.ll_product_list;
      LinearLayout llProductList = ViewBindings.findChildViewById(rootView, id);
      if (llProductList == null) {
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.ll_step;
      LinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      id = R.id.ll_step_arrow;
      LinearLayout llStepArrow = ViewBindings.findChildViewById(rootView, id);
      if (llStepArrow == null) {
        break missingId;
      }

      id = R.id.ll_step_list;
      LinearLayout llStepList = ViewBindings.findChildViewById(rootView, id);
      if (llStepList == null) {
        break missingId;
      }

      id = R.id.ll_type;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rv_step;
      RecyclerView rvStep = ViewBindings.findChildViewById(rootView, id);
      if (rvStep == null) {
        break missingId;
      }

      id = R.id.sv_view;
      NestedScrollView svView = ViewBindings.findChildViewById(rootView, id);
      if (svView == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_product_total;
      TextView tvProductTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTotal == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCommissionCostBinding((LinearLayout) rootView, ivProductArrow, ivStepArrow,
          binding_layoutEmpty, binding_layoutTitle, llCost, llProductArrow, llProductList, llRound,
          llStep, llStepArrow, llStepList, llType, recycleView, rvStep, svView, tvCost, tvDelete,
          tvProductTotal, tvRound, tvStep, tvType, tvUpdate);
    }
    // Example: with iv_product_arrow found but iv_step_arrow absent, id still holds
    // R.id.iv_step_arrow, getResourceName gives a name of the form package:id/iv_step_arrow, and
    // the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so no caller ever holds a binding with unset fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
