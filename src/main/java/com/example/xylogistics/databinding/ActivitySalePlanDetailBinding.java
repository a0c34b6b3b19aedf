/*
 * Binds the views of the activity_sale_plan_detail layout to typed fields, so callers do not have
 * to look views up by id again and again. Callers either use one of the inflate methods, which end
 * in bind, or pass a root that was already inflated straight to bind. bind looks up each required
 * child by id in a fixed order. It stops at the first one that is absent with a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * The empty-state area is wrapped in its own LayoutEmptyv2Binding rather than exposed as a bare
 * view.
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

public final class ActivitySalePlanDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  private ActivitySalePlanDetailBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySalePlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySalePlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always left false here and done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sale_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySalePlanDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before the lookup. When a lookup returns null and breaks out
    // of this labeled block, id still names the view that was missing, and the code after the
    // block can report it.
    missingId: {
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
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
      if (tvNoStart == null) {
        break missingId;
      }

      return new ActivitySalePlanDetailBinding((LinearLayout) rootView, binding_layoutEmpty,
          llFinish, llGoing, llNoStart, recycleView, swipeContainer, tvFinish, tvGoing, tvNoStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
