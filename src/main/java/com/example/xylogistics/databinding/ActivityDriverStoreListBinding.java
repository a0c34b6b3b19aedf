/*
 * Gives typed access to the activity_driver_store_list layout: a search EditText, a nested
 * LayoutDriverEmptyBinding, a ListView and a SmartRefreshLayout under a LinearLayout root. inflate
 * creates the tree and calls bind, which finds the four children in order and throws, naming the
 * first one missing.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDriverStoreListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  /**
   * Typed as LayoutDriverEmptyBinding, not the LayoutEmptyv2Binding used by the discount layouts,
   * so the included layout here is reached through a different class.
   */
  @NonNull
  public final LayoutDriverEmptyBinding layoutEmpty;

  @NonNull
  public final ListView listview;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityDriverStoreListBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etSearch, @NonNull LayoutDriverEmptyBinding layoutEmpty,
      @NonNull ListView listview, @NonNull SmartRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.layoutEmpty = layoutEmpty;
    this.listview = listview;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverStoreListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverStoreListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below rather than the inflater, so bind gets the inflated
    // root. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_driver_store_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverStoreListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Each lookup records its ID in id first, so a break reports the first missing view. For
    // example, if listview is absent, et_search and layout_empty are found, id is R.id.listview,
    // and the message names it.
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
      // Created only after et_search has been found. If the search field is missing, the nested
      // binding is never created.
      LayoutDriverEmptyBinding binding_layoutEmpty = LayoutDriverEmptyBinding.bind(layoutEmpty);

      id = R.id.listview;
      ListView listview = ViewBindings.findChildViewById(rootView, id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException instead of the
      // missing-view error.
      return new ActivityDriverStoreListBinding((LinearLayout) rootView, etSearch,
          binding_layoutEmpty, listview, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
