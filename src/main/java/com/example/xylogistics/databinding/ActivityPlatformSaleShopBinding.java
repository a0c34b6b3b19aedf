/*
 * Binds the activity_platform_sale_shop layout. That layout consists of a ConstraintLayout root
 * with two included layouts, each exposed as its own binding: a FragmentPlatformSaleBinding and a
 * TitleCenter2WhiteBinding. bind finds both include roots by id, wraps each one, and throws naming
 * the first id it cannot find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityPlatformSaleShopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reuses FragmentPlatformSaleBinding for the included list, so its views are reached through
   * this nested object.
   */
  @NonNull
  public final FragmentPlatformSaleBinding layoutList;

  /**
   * Nested binding for the included title, built from the view under layout_title.
   */
  @NonNull
  public final TitleCenter2WhiteBinding layoutTitle;

  private ActivityPlatformSaleShopBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentPlatformSaleBinding layoutList,
      @NonNull TitleCenter2WhiteBinding layoutTitle) {
    this.rootView = rootView;
    this.layoutList = layoutList;
    this.layoutTitle = layoutTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlatformSaleShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlatformSaleShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so root stays this layout; attaching is done by hand when asked.
    View root = inflater.inflate(R.layout.activity_platform_sale_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlatformSaleShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // layout_list is checked first; if it is absent, the exception names it even when layout_title
    // is also absent.
    missingId: {
      id = R.id.layout_list;
      View layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }
      // Wrapped before layout_title is searched, so the list binding is built first.
      FragmentPlatformSaleBinding binding_layoutList = FragmentPlatformSaleBinding.bind(layoutList);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleCenter2WhiteBinding binding_layoutTitle = TitleCenter2WhiteBinding.bind(layoutTitle);

      // Casts to ConstraintLayout, so another root type fails here with ClassCastException.
      return new ActivityPlatformSaleShopBinding((ConstraintLayout) rootView, binding_layoutList,
          binding_layoutTitle);
    }
    // Runs only after a break; the id left set is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
