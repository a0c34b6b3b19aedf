/*
 * Binds the activity_plaform_sale layout: a ConstraintLayout root holding a tab strip, a ViewPager
 * and an included title. The included title is exposed as its own binding object rather than as a
 * raw view. bind checks the three ids in order and throws naming the first one it cannot find.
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
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityPlaformSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds a nested binding built from the included title view, not the view itself; its children
   * are reached through this object.
   */
  @NonNull
  public final TitleCenter2WhiteBinding layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  private ActivityPlaformSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleCenter2WhiteBinding layoutTitle, @NonNull TabLayout tabLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlaformSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlaformSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is this layout itself; attaching, when requested,
    // happens on the next lines.
    View root = inflater.inflate(R.layout.activity_plaform_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlaformSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_title;
      // Found as a plain View because the include is wrapped in its own binding on the next step.
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The nested binding is built right after the lookup, before tab_layout and view_pager are
      // searched, so anything it throws surfaces first.
      TitleCenter2WhiteBinding binding_layoutTitle = TitleCenter2WhiteBinding.bind(layoutTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Only reached when all three lookups succeed.
      return new ActivityPlaformSaleBinding((ConstraintLayout) rootView, binding_layoutTitle,
          tabLayout, viewPager);
    }
    // Reached only through a break; id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
