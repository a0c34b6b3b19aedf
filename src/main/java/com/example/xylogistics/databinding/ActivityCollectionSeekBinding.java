/*
 * Gives typed access to the views of the activity_collection_seek layout: a search EditText, a
 * cancel TextView, a ListView, a SmartRefreshLayout and an included empty-state layout. inflate
 * inflates the layout and hands its root to bind, which checks the ids in the order et_search,
 * layout_empty, listView, swipe_container, tv_cancel. It either builds the binding from all five
 * or throws, naming the first id that was missing.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCollectionSeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Nested binding for the included empty-state layout, typed LayoutDriverEmptyBinding, unlike the
   * LayoutEmptyv2Binding used by the list-order binding.
   */
  @NonNull
  public final LayoutDriverEmptyBinding layoutEmpty;

  @NonNull
  public final ListView listView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvCancel;

  private ActivityCollectionSeekBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull LayoutDriverEmptyBinding layoutEmpty, @NonNull ListView listView,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
    this.listView = listView;
    this.swipeContainer = swipeContainer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectionSeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionSeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own root; attaching, if
    // asked for, happens just below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collection_seek, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionSeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The found view is handed to LayoutDriverEmptyBinding.bind before listView is looked up, so
      // any exception it raises comes ahead of the remaining checks.
      LayoutDriverEmptyBinding binding_layoutEmpty = LayoutDriverEmptyBinding.bind(layoutEmpty);

      id = R.id.listView;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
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

      // Reached only once all five views were found; the cast fails with ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityCollectionSeekBinding((LinearLayout) rootView, etSearch,
          binding_layoutEmpty, listView, swipeContainer, tvCancel);
    }
    // id still holds the failed lookup's id here; for example, a layout without tv_cancel produces
    // a message ending in id/tv_cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
