/*
 * Binds the activity_visit_task layout, whose LinearLayout root holds an included empty-state
 * block, a SmartRefreshLayout, a RecyclerView and three LinearLayout and TextView pairs for
 * finish, going and no-start. inflate creates the tree and defers to bind. bind searches each id
 * in turn, wraps the included block in its own LayoutEmptyv2Binding, and builds the holder only if
 * every lookup succeeds. On the first miss it throws a NullPointerException naming that id's
 * resource, so callers get either a complete binding or an exception, never a partly filled one.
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

public final class ActivityVisitTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a nested binding rather than a raw View; bind builds it from the view found under
   * layout_empty.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llGoing;

  @NonNull
  public final LinearLayout llNoStart;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvGoing;

  @NonNull
  public final TextView tvNoStart;

  /**
   * Private and called only from bind, once every child, including the nested empty-state binding,
   * has been obtained.
   */
  private ActivityVisitTaskBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llGoing, @NonNull LinearLayout llNoStart,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull TextView tvFinish, @NonNull TextView tvGoing, @NonNull TextView tvNoStart) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.llFinish = llFinish;
    this.llGoing = llGoing;
    this.llNoStart = llNoStart;
    this.recycleView = recycleView;
    this.swipeContainer = swipeContainer;
    this.tvFinish = tvFinish;
    this.tvGoing = tvGoing;
    this.tvNoStart = tvNoStart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVisitTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVisitTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_visit_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVisitTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The included view is null-checked before it is wrapped, so an absent layout_empty is
      // reported as this id rather than failing inside LayoutEmptyv2Binding.bind.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // Runs before ll_finish is searched, so anything this call throws surfaces ahead of the
      // later lookups.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_going;
      LinearLayout llGoing = ViewBindings.findChildViewById(rootView, id);
      if (llGoing == null) {
        break missingId;
      }

      id = R.id.ll_no_start;
      LinearLayout llNoStart = ViewBindings.findChildViewById(rootView, id);
      if (llNoStart == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      // findChildViewById is generic, so the assignment casts the found view; a view of another
      // class at swipe_container raises ClassCastException instead of reaching the null check.
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_going;
      TextView tvGoing = ViewBindings.findChildViewById(rootView, id);
      if (tvGoing == null) {
        break missingId;
      }

      id = R.id.tv_no_start;
      TextView tvNoStart = ViewBindings.findChildViewById(rootView, id);
      // As the last lookup, tv_no_start is reported only when every earlier view was found.
      if (tvNoStart == null) {
        break missingId;
      }

      return new ActivityVisitTaskBinding((LinearLayout) rootView, binding_layoutEmpty, llFinish,
          llGoing, llNoStart, recycleView, swipeContainer, tvFinish, tvGoing, tvNoStart);
    }
    // Only reached through a break; id then holds the first id that was not found, turned into its
    // package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
