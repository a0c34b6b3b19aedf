/*
 * Holds the root FrameLayout of R.layout.activity_use_tools and six required children: three
 * LinearLayouts and three RecyclerViews. inflate builds the tree and passes it to bind, which
 * looks up each child in field order and throws naming the first one missing. The private
 * constructor is reached only after every lookup succeeds, so no field is ever null.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityUseToolsBinding implements ViewBinding {
  /**
   * Unlike the LinearLayout roots in the other bindings, this root is a FrameLayout and bind casts
   * to that type, so changing the layout's root element means changing this field's type too.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLayout1;

  @NonNull
  public final LinearLayout llLayout2;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RecyclerView recycleContent;

  @NonNull
  public final RecyclerView recycleGroup;

  @NonNull
  public final RecyclerView recycleTitle;

  private ActivityUseToolsBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llLayout1,
      @NonNull LinearLayout llLayout2, @NonNull LinearLayout llTitle,
      @NonNull RecyclerView recycleContent, @NonNull RecyclerView recycleGroup,
      @NonNull RecyclerView recycleTitle) {
    this.rootView = rootView;
    this.llLayout1 = llLayout1;
    this.llLayout2 = llLayout2;
    this.llTitle = llTitle;
    this.recycleContent = recycleContent;
    this.recycleGroup = recycleGroup;
    this.recycleTitle = recycleTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUseToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUseToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout parameters; attaching is done separately so the returned
    // root is the layout's own FrameLayout, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_use_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUseToolsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order matters only for error reporting: with ll_layout2 and recycle_group both absent,
      // the message names ll_layout2.
      id = R.id.ll_layout1;
      LinearLayout llLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout1 == null) {
        break missingId;
      }

      id = R.id.ll_layout2;
      LinearLayout llLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (llLayout2 == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.recycle_content;
      RecyclerView recycleContent = ViewBindings.findChildViewById(rootView, id);
      if (recycleContent == null) {
        break missingId;
      }

      id = R.id.recycle_group;
      RecyclerView recycleGroup = ViewBindings.findChildViewById(rootView, id);
      if (recycleGroup == null) {
        break missingId;
      }

      id = R.id.recycle_title;
      RecyclerView recycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (recycleTitle == null) {
        break missingId;
      }

      // All six lookups have passed; a root that is not a FrameLayout fails here with
      // ClassCastException.
      return new ActivityUseToolsBinding((FrameLayout) rootView, llLayout1, llLayout2, llTitle,
          recycleContent, recycleGroup, recycleTitle);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName gives a
    // package:id/entry string, for example one ending in id/recycle_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
