/*
 * Wraps the product-publish layout and exposes its eleven required child views as final fields, so
 * callers reach them without repeated lookups. inflate builds the view tree and passes it to bind,
 * or bind can be called directly on an existing tree. bind resolves every child by ID and either
 * returns a fully filled binding or throws. The included empty-state block is held as a
 * LayoutEmptyv2Binding rather than a plain view. Fields are set once in the private constructor
 * and never change, so each binding stays tied to one view tree.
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

public final class ActivityProductPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a root of any other class
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvHasPublish;

  @NonNull
  public final TextView tvNoPublish;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSelect;

  private ActivityProductPublishBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llSelect, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvCancel,
      @NonNull TextView tvHasPublish, @NonNull TextView tvNoPublish, @NonNull TextView tvPublish,
      @NonNull TextView tvSelect) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layoutEmpty = layoutEmpty;
    this.llBottom = llBottom;
    this.llSelect = llSelect;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvCancel = tvCancel;
    this.tvHasPublish = tvHasPublish;
    this.tvNoPublish = tvNoPublish;
    this.tvPublish = tvPublish;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload for a standalone tree: with no parent the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the returned view is the layout root rather than the parent; the attach happens
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_product_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductPublishBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding the ID being searched, so the exception names the first missing view in lookup
    // order.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      // The included layout is found as a plain View first and then wrapped by
      // LayoutEmptyv2Binding.bind, so callers reach it through that binding type rather than the
      // raw view.
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_has_publish;
      TextView tvHasPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPublish == null) {
        break missingId;
      }

      id = R.id.tv_no_publish;
      TextView tvNoPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPublish == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new ActivityProductPublishBinding((LinearLayout) rootView, ivSelect,
          binding_layoutEmpty, llBottom, llSelect, recycleView, swipeContainer, tvCancel,
          tvHasPublish, tvNoPublish, tvPublish, tvSelect);
    }
    // getResourceName turns the numeric ID into its package:type/name form; for example, a layout
    // lacking tv_publish breaks while id holds R.id.tv_publish, and the message ends in
    // id/tv_publish.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
