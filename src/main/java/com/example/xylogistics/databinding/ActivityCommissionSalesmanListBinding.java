/*
 * Gives typed access to the views of the activity_commission_salesman_list layout. It has the same
 * five fields and the same lookup order as the module binding, and differs only in the layout it
 * inflates. inflate creates the tree and hands the root to bind. bind checks every id, wraps both
 * includes in their own bindings, and builds the instance. It throws on the first missing view.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommissionSalesmanListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding of the include under layout_empty, not the included view itself.
   */
  @NonNull
  public final LayoutEmptyBinding layoutEmpty;

  /**
   * Binding of the include under layout_title.
   */
  @NonNull
  public final TitleCenter2WhiteBinding layoutTitle;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvAdd;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private ActivityCommissionSalesmanListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyBinding layoutEmpty, @NonNull TitleCenter2WhiteBinding layoutTitle,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvAdd) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.layoutTitle = layoutTitle;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvAdd = tvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommissionSalesmanListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller attaches getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommissionSalesmanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so LayoutParams fit it, while addView below does the attaching. Passing
    // true with a null parent makes addView fail.
    View root = inflater.inflate(R.layout.activity_commission_salesman_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommissionSalesmanListBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is wrapped right after it is found, before recycle_view and the later ids are
      // looked up.
      LayoutEmptyBinding binding_layoutEmpty = LayoutEmptyBinding.bind(layoutEmpty);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      TitleCenter2WhiteBinding binding_layoutTitle = TitleCenter2WhiteBinding.bind(layoutTitle);

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      // Reached only with all views present. The root must be a LinearLayout for this cast to
      // succeed.
      return new ActivityCommissionSalesmanListBinding((LinearLayout) rootView, binding_layoutEmpty,
          binding_layoutTitle, recycleView, swipeContainer, tvAdd);
    }
    // Example: if swipe_container is absent, id stays R.id.swipe_container, and the message ends
    // with package:id/swipe_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
