/*
 * Gives typed access to the activity_discount_shop_detail layout: a nested empty-state binding, a
 * RecyclerView and a SmartRefreshLayout under a LinearLayout root. inflate builds the tree and
 * calls bind, which checks the three children in order and throws, naming the first one missing.
 * It uses the same three IDs and nested binding type as ActivityDiscountBinding, without the four
 * TextViews.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityDiscountShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityDiscountShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RecyclerView recycleView,
      @NonNull SmartRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attachment happens by hand below, so bind receives the
    // inflated root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_discount_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountShopDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing ID. For example, if
    // swipe_container is absent, the first two lookups succeed, id is R.id.swipe_container, and
    // the message names it.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The included layout's own binding is created here, before recycleView and swipe_container
      // are checked.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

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

      // The root is cast to LinearLayout, and a root of another type throws ClassCastException
      // here rather than the missing-view error.
      return new ActivityDiscountShopDetailBinding((LinearLayout) rootView, binding_layoutEmpty,
          recycleView, swipeContainer);
    }
    // Reached only through a break, so the resolved name is that of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
