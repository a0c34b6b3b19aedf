/*
 * Wraps the activity_to_library layout in an object that holds typed references to six identified
 * views, one of them the nested binding of an included empty-state layout. Callers get an instance
 * in one of two ways: through one of the two inflate methods, which both end in bind, or by
 * passing an already inflated view straight to bind. bind looks up each view in a fixed order and
 * throws on the first one that is absent. As a result, every constructed instance has all its
 * fields non-null.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout file {@code activity_to_library.xml}.
 *
 * <p>Provides direct references for each {@code android:id} attribute present
 * in the XML file.
 *
 * <p>Has static {@code inflate} methods that return a generated view binding
 * object. One inflates the binding object with only a {@link LayoutInflater}
 * and the other inflates it with both a {@link LayoutInflater} and a parent
 * {@link ViewGroup} then adds the inflated layout as a child of that parent.
 */
@SuppressWarnings("unused")
public final class ActivityToLibraryBinding implements ViewBinding {
  /**
   * The top-level view of the layout. bind casts its argument before storing it here, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderState;

  /**
   * Binding for the included layout with ID layout_empty. bind builds it from that include's root
   * view, and the included layout's own views are reached through it.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llOrderState;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvOrderState;

  /**
   * Private, so bind, which checks every view first, is the only way to create an instance.
   */
  private ActivityToLibraryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOrderState,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llOrderState,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvOrderState) {
    this.rootView = rootView;
    this.ivOrderState = ivOrderState;
    this.layoutEmpty = layoutEmpty;
    this.llOrderState = llOrderState;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvOrderState = tvOrderState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout parameters and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. Attaching is done by the addView below, so the
    // parent here only supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_to_library, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and it then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToLibraryBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it. Only a full
    // pass through every lookup reaches the return inside.
    missingId:
    {
      // id is set before each lookup, so after a break it holds the ID that was missing. Because
      // of the fixed order, if both recycleView and tv_order_state are absent, the message names
      // recycleView.
      id = R.id.iv_order_state;
      ImageView ivOrderState = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderState == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include is found as a plain View and wrapped in its own binding class before the
      // remaining views are checked.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_order_state;
      LinearLayout llOrderState = ViewBindings.findChildViewById(rootView, id);
      if (llOrderState == null) {
        break missingId;
      }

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

      id = R.id.tv_order_state;
      TextView tvOrderState = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderState == null) {
        break missingId;
      }

      return new ActivityToLibraryBinding((LinearLayout) rootView, ivOrderState,
          binding_layoutEmpty, llOrderState, recycleView, swipeContainer, tvOrderState);
    }
    // Turns the numeric id left by the break into its resource name, for example
    // com.example.xylogistics:id/recycleView, so the exception says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
