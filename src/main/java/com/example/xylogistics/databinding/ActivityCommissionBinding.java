/*
 * Gives typed access to the views of the activity_commission layout, whose root is a
 * ConstraintLayout. inflate passes the inflated root to bind. bind searches for each required
 * child by id in alphabetical order of the id names, binds the included layout_title subtree
 * through its own binding class, and only then builds the immutable instance through the private
 * constructor. The first id not found ends the search with an exception naming it, so a returned
 * instance never holds a missing view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Fields, constructor arguments and lookups in bind are kept in one-to-one correspondence; adding
 * or removing an id in the layout needs all three updated in the same order.
 */
public final class ActivityCommissionBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to ConstraintLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRound;

  @NonNull
  public final ConstraintLayout clSalesmans;

  @NonNull
  public final ConstraintLayout clStep;

  @NonNull
  public final ConstraintLayout clType;

  /**
   * The only EditText in this binding; the others are display, container or list views.
   */
  @NonNull
  public final EditText etCost;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  /**
   * A binding object for the included title layout rather than a View; that layout's widgets are
   * reached through it.
   */
  @NonNull
  public final TitleCenter2WhiteBinding layoutTitle;

  @NonNull
  public final LinearLayout llCost;

  @NonNull
  public final LinearLayout llRound;

  @NonNull
  public final LinearLayout llStepTitle;

  @NonNull
  public final LinearLayout llSubmit;

  @NonNull
  public final RecyclerView recycleViewGoods;

  @NonNull
  public final RecyclerView recycleViewStep;

  @NonNull
  public final View salesmanLine;

  @NonNull
  public final TextView tvAddStep;

  @NonNull
  public final TextView tvProductKind;

  @NonNull
  public final TextView tvRound;

  @NonNull
  public final TextView tvSalesmans;

  @NonNull
  public final TextView tvSalesmansTitle;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final TextView tvSelectProduct;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType;

  /**
   * view4, view5 and view6 are typed as plain View, so any widget type with these ids satisfies
   * the lookup, and type-specific methods need a cast.
   */
  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  /**
   * Private so that only bind, after every lookup has succeeded, can create an instance; the
   * argument order must match the call at the end of bind.
   */
  private ActivityCommissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRound, @NonNull ConstraintLayout clSalesmans,
      @NonNull ConstraintLayout clStep, @NonNull ConstraintLayout clType,
      @NonNull EditText etCost, @NonNull ImageView imageView, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull TitleCenter2WhiteBinding layoutTitle, @NonNull LinearLayout llCost,
      @NonNull LinearLayout llRound, @NonNull LinearLayout llStepTitle,
      @NonNull LinearLayout llSubmit, @NonNull RecyclerView recycleViewGoods,
      @NonNull RecyclerView recycleViewStep, @NonNull View salesmanLine, @NonNull TextView tvAddStep,
      @NonNull TextView tvProductKind, @NonNull TextView tvRound, @NonNull TextView tvSalesmans,
      @NonNull TextView tvSalesmansTitle, @NonNull TextView tvScan,
      @NonNull TextView tvSelectProduct, @NonNull TextView tvStep, @NonNull TextView tvSubmit,
      @NonNull TextView tvType, @NonNull View view4, @NonNull View view5, @NonNull View view6) {
    this.rootView = rootView;
    this.clRound = clRound;
    this.clSalesmans = clSalesmans;
    this.clStep = clStep;
    this.clType = clType;
    this.etCost = etCost;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.layoutTitle = layoutTitle;
    this.llCost = llCost;
    this.llRound = llRound;
    this.llStepTitle = llStepTitle;
    this.llSubmit = llSubmit;
    this.recycleViewGoods = recycleViewGoods;
    this.recycleViewStep = recycleViewStep;
    this.salesmanLine = salesmanLine;
    this.tvAddStep = tvAddStep;
    this.tvProductKind = tvProductKind;
    this.tvRound = tvRound;
    this.tvSalesmans = tvSalesmans;
    this.tvSalesmansTitle = tvSalesmansTitle;
    this.tvScan = tvScan;
    this.tvSelectProduct = tvSelectProduct;
    this.tvStep = tvStep;
    this.tvSubmit = tvSubmit;
    this.tvType = tvType;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  /**
   * Returns the same ConstraintLayout object bind received, the view to show or add to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes have no parent to turn them into layout params.
   */
  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the returned view is the layout root, not the parent;
    // the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_commission, parent, false);
    // The root is attached by hand after inflating, so this path requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root itself, so its lookups and the ConstraintLayout cast apply to the
    // inflated layout.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, since it is cast only after every lookup succeeds. For
   * example, if both tv_scan and view5 are missing, the error names tv_scan, because it is checked
   * first.
   */
  @NonNull
  public static ActivityCommissionBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id to the error below.
    int id;
    missingId: {
      // id is set before each search, so when the block is left early it holds the id of the view
      // that was not found.
      id = R.id.cl_round;
      ConstraintLayout clRound = ViewBindings.findChildViewById(rootView, id);
      if (clRound == null) {
        break missingId;
      }

      id = R.id.cl_salesmans;
      ConstraintLayout clSalesmans = ViewBindings.findChildViewById(rootView, id);
      if (clSalesmans == null) {
        break missingId;
      }

      id = R.id.cl_step;
      ConstraintLayout clStep = ViewBindings.findChildViewById(rootView, id);
      if (clStep == null) {
        break missingId;
      }

      id = R.id.cl_type;
      ConstraintLayout clType = ViewBindings.findChildViewById(rootView, id);
      if (clType == null) {
        break missingId;
      }

      id = R.id.et_cost;
      // findChildViewById is generic, so assigning its result to EditText adds a cast; a view with
      // this id but of another type throws ClassCastException here rather than producing null.
      EditText etCost = ViewBindings.findChildViewById(rootView, id);
      if (etCost == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built straight away, so an exception from this nested bind propagates before the later ids
      // are checked.
      TitleCenter2WhiteBinding binding_layoutTitle = TitleCenter2WhiteBinding.bind(layoutTitle);

      id = R.id.ll_cost;
      LinearLayout llCost = ViewBindings.findChildViewById(rootView, id);
      if (llCost == null) {
        break missingId;
      }

      id = R.id.ll_round;
      LinearLayout llRound = ViewBindings.findChildViewById(rootView, id);
      if (llRound == null) {
        break missingId;
      }

      id = R.id.ll_step_title;
      LinearLayout llStepTitle = ViewBindings.findChildViewById(rootView, id);
      if (llStepTitle == null) {
        break missingId;
      }

      id = R.id.ll_submit;
      LinearLayout llSubmit = ViewBindings.findChildViewById(rootView, id);
      if (llSubmit == null) {
        break missingId;
      }

      id = R.id.recycle_view_goods;
      RecyclerView recycleViewGoods = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGoods == null) {
        break missingId;
      }

      id = R.id.recycle_view_step;
      RecyclerView recycleViewStep = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewStep == null) {
        break missingId;
      }

      id = R.id.salesman_line;
      // Assigned to a plain View, so any widget with this id is accepted; only absence ends the
      // search.
      View salesmanLine = ViewBindings.findChildViewById(rootView, id);
      if (salesmanLine == null) {
        break missingId;
      }

      id = R.id.tv_add_step;
      TextView tvAddStep = ViewBindings.findChildViewById(rootView, id);
      if (tvAddStep == null) {
        break missingId;
      }

      id = R.id.tv_product_kind;
      TextView tvProductKind = ViewBindings.findChildViewById(rootView, id);
      if (tvProductKind == null) {
        break missingId;
      }

      id = R.id.tv_round;
      TextView tvRound = ViewBindings.findChildViewById(rootView, id);
      if (tvRound == null) {
        break missingId;
      }

      id = R.id.tv_salesmans;
      TextView tvSalesmans = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmans == null) {
        break missingId;
      }

      id = R.id.tv_salesmans_title;
      TextView tvSalesmansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSalesmansTitle == null) {
        break missingId;
      }

      id = R.id.tv_scan;
      TextView tvScan = ViewBindings.findChildViewById(rootView, id);
      if (tvScan == null) {
        break missingId;
      }

      id = R.id.tv_select_product;
      TextView tvSelectProduct = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectProduct == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view; the root is cast only here, after all
      // the searches.
      return new ActivityCommissionBinding((ConstraintLayout) rootView, clRound, clSalesmans,
          clStep, clType, etCost, imageView, imageView2, imageView3, imageView4,
          binding_layoutTitle, llCost, llRound, llStepTitle, llSubmit, recycleViewGoods,
          recycleViewStep, salesmanLine, tvAddStep, tvProductKind, tvRound, tvSalesmans,
          tvSalesmansTitle, tvScan, tvSelectProduct, tvStep, tvSubmit, tvType, view4, view5, view6);
    }
    // getResourceName gives the full name in the form package:id/name, for example
    // package:id/tv_scan when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing layout view fails here, at bind time, with the view's name, instead of leaving a
    // null field to fail later on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
