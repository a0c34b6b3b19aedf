/*
 * Binds the product-template layout, whose root is a FrameLayout, unlike the LinearLayout roots of
 * the other bindings here. It exposes the et_seek, iv_seek, rl_search, rl_clear and
 * ll_search_layout views, the RecyclerView and SmartRefreshLayout, and an included empty-state
 * block wrapped as a LayoutEmptyv2Binding. inflate builds the tree and defers to bind, which
 * checks the eight required children in order and throws on the first one missing.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityProductTemplBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, so getRoot returns a FrameLayout and bind must be given a view of that
   * class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText etSeek;

  @NonNull
  public final ImageView ivSeek;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llSearchLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityProductTemplBinding(@NonNull FrameLayout rootView, @NonNull EditText etSeek,
      @NonNull ImageView ivSeek, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull LinearLayout llSearchLayout, @NonNull RecyclerView recycleView,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlSearch,
      @NonNull SmartRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.etSeek = etSeek;
    this.ivSeek = ivSeek;
    this.layoutEmpty = layoutEmpty;
    this.llSearchLayout = llSearchLayout;
    this.recycleView = recycleView;
    this.rlClear = rlClear;
    this.rlSearch = rlSearch;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductTemplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductTemplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; attaching, if asked for, is a separate addView,
    // so the returned root is always this layout's own.
    View root = inflater.inflate(R.layout.activity_product_templ, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductTemplBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is et_seek, iv_seek, layout_empty, ll_search_layout, recycleView, rl_clear,
    // rl_search, swipe_container; the first null ends the block with id left at that entry.
    missingId: {
      id = R.id.et_seek;
      EditText etSeek = ViewBindings.findChildViewById(rootView, id);
      if (etSeek == null) {
        break missingId;
      }

      id = R.id.iv_seek;
      ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSeek == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Wrapped before the later lookups run, so a failure further down discards this nested
      // binding along with the rest.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_search_layout;
      LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSearchLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // All eight lookups returned non-null; the FrameLayout cast throws ClassCastException for a
      // root of another class.
      return new ActivityProductTemplBinding((FrameLayout) rootView, etSeek, ivSeek,
          binding_layoutEmpty, llSearchLayout, recycleView, rlClear, rlSearch, swipeContainer);
    }
    // For example, a layout missing both rl_clear and swipe_container reports only rl_clear,
    // because it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
