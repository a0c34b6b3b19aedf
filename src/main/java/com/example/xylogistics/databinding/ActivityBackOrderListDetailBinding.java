/*
 * Wraps the activity_back_order_list_detail layout: a LinearLayout root with four LinearLayout
 * containers. inflate passes the inflated root to bind, which finds the four containers by id in
 * order and returns an instance only when all are present; otherwise it throws with the first
 * missing id.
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

public final class ActivityBackOrderListDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContainerInfo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llInfo;

  private ActivityBackOrderListDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContainerInfo, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDate, @NonNull LinearLayout llInfo) {
    this.rootView = rootView;
    this.llContainerInfo = llContainerInfo;
    this.llContent = llContent;
    this.llDate = llDate;
    this.llInfo = llInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackOrderListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackOrderListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left off during inflation and done below with addView, so root is the layout's
    // top view and not the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_back_order_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackOrderListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id, so after a break id identifies the missing view. If
    // ll_content is absent, the reported name is com.example.xylogistics:id/ll_content.
    missingId: {
      id = R.id.ll_container_info;
      LinearLayout llContainerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llContainerInfo == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.ll_info;
      LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      // Reached only when all four containers were found; the cast needs rootView to be a
      // LinearLayout.
      return new ActivityBackOrderListDetailBinding((LinearLayout) rootView, llContainerInfo,
          llContent, llDate, llInfo);
    }
    // The resource name replaces the raw integer id in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
