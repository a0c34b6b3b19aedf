/*
 * Wraps the activity_add_collection_person layout so callers reach its root and its two
 * RecyclerViews through typed fields instead of repeated id lookups. Both inflate overloads build
 * the view tree and then hand the root to bind. bind finds the two lists by id and passes them,
 * with the root, to the private constructor. A layout that lacks either id fails with a
 * NullPointerException naming that id, so no partly filled binding is ever returned.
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

public final class ActivityAddCollectionPersonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recycleViewDriver;

  @NonNull
  public final RecyclerView recycleViewSalesman;

  private ActivityAddCollectionPersonBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recycleViewDriver, @NonNull RecyclerView recycleViewSalesman) {
    this.rootView = rootView;
    this.recycleViewDriver = recycleViewDriver;
    this.recycleViewSalesman = recycleViewSalesman;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddCollectionPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddCollectionPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done by hand below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_add_collection_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddCollectionPersonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recycleView_driver;
      RecyclerView recycleViewDriver = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewDriver == null) {
        break missingId;
      }

      id = R.id.recycleView_salesman;
      RecyclerView recycleViewSalesman = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewSalesman == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityAddCollectionPersonBinding((LinearLayout) rootView, recycleViewDriver,
          recycleViewSalesman);
    }
    // For example, if the driver list is absent, the message ends in id/recycleView_driver.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
