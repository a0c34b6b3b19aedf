/*
 * Keeps typed references to the views of the activity_customer layout so callers reach them
 * through fields instead of repeated ID lookups. Both inflate overloads build the view tree,
 * optionally add it to a parent, and pass it to bind. bind finds nine children by ID in a fixed
 * order. If all nine are found, it hands them to the private constructor; otherwise it throws,
 * naming the first missing ID. The empty-state include is held as a LayoutEmptyv2Binding rather
 * than a plain View.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, since the constructor is private, and each view reference is
 * fixed for the object's lifetime.
 */
public final class ActivityCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAllState;

  @NonNull
  public final ImageView ivAllTowns;

  /**
   * Wraps the included empty-state layout, so its own child views are reached through this nested
   * binding rather than by further lookups here.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llAllState;

  @NonNull
  public final LinearLayout llAllTowns;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAllState;

  @NonNull
  public final TextView tvAllTowns;

  private ActivityCustomerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAllState,
      @NonNull ImageView ivAllTowns, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llAllState, @NonNull LinearLayout llAllTowns,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvAllState, @NonNull TextView tvAllTowns) {
    this.rootView = rootView;
    this.ivAllState = ivAllState;
    this.ivAllTowns = ivAllTowns;
    this.layoutEmpty = layoutEmpty;
    this.llAllState = llAllState;
    this.llAllTowns = llAllTowns;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvAllState = tvAllState;
    this.tvAllTowns = tvAllTowns;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent, so the root gets no parent-derived layout params and is not
    // added anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the inflated root itself, and passing
    // the parent still lets the root's layout params be generated for that parent type. The root
    // is added by hand below only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step assigns id before its lookup so that a break leaves id naming the failed view; for
    // example, if iv_all_state is found but iv_all_towns is not, control jumps past the return
    // with id equal to R.id.iv_all_towns.
    missingId: {
      id = R.id.iv_all_state;
      ImageView ivAllState = ViewBindings.findChildViewById(rootView, id);
      if (ivAllState == null) {
        break missingId;
      }

      id = R.id.iv_all_towns;
      ImageView ivAllTowns = ViewBindings.findChildViewById(rootView, id);
      if (ivAllTowns == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_all_state;
      LinearLayout llAllState = ViewBindings.findChildViewById(rootView, id);
      if (llAllState == null) {
        break missingId;
      }

      id = R.id.ll_all_towns;
      LinearLayout llAllTowns = ViewBindings.findChildViewById(rootView, id);
      if (llAllTowns == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_all_state;
      TextView tvAllState = ViewBindings.findChildViewById(rootView, id);
      if (tvAllState == null) {
        break missingId;
      }

      id = R.id.tv_all_towns;
      TextView tvAllTowns = ViewBindings.findChildViewById(rootView, id);
      if (tvAllTowns == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other type fails here
      // with a ClassCastException.
      return new ActivityCustomerBinding((LinearLayout) rootView, ivAllState, ivAllTowns,
          binding_layoutEmpty, llAllState, llAllTowns, recycleView, swipeContainer, tvAllState,
          tvAllTowns);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
