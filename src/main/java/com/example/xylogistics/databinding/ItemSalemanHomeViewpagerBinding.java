/*
 * Binds the item_saleman_home_viewpager layout, whose one required child is a
 * MaxHeightRecyclerView with id recycleView. inflate builds the tree and calls bind. bind returns
 * the binding if that view exists and the root is a LinearLayout, and throws otherwise.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.MaxHeightRecyclerView;

public final class ItemSalemanHomeViewpagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightRecyclerView recycleView;

  private ItemSalemanHomeViewpagerBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightRecyclerView recycleView) {
    this.rootView = rootView;
    this.recycleView = recycleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSalemanHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSalemanHomeViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters during inflation; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_saleman_home_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSalemanHomeViewpagerBinding bind(@NonNull View rootView) {
    // Holds the id under lookup so that the error path can name it; with a single lookup it can
    // only ever be recycleView.
    int id;
    missingId: {
      id = R.id.recycleView;
      // The found view is cast to MaxHeightRecyclerView on assignment, so a plain RecyclerView or
      // other view with this id throws ClassCastException.
      MaxHeightRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      return new ItemSalemanHomeViewpagerBinding((LinearLayout) rootView, recycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
