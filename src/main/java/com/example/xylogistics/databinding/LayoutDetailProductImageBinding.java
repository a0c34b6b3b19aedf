/*
 * Holds typed references into the layout_detail_product_image hierarchy: an ImageView, a nested
 * LinearLayout and a tip TextView under a LinearLayout root. The inflate overloads build the views
 * and pass the root to bind, which looks up the three children in a fixed order and builds the
 * holder only if all are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class LayoutDetailProductImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageInfo;

  @NonNull
  public final LinearLayout llPic;

  @NonNull
  public final TextView tvImageTip;

  private LayoutDetailProductImageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageInfo, @NonNull LinearLayout llPic, @NonNull TextView tvImageTip) {
    this.rootView = rootView;
    this.ivImageInfo = ivImageInfo;
    this.llPic = llPic;
    this.tvImageTip = tvImageTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is added by hand below when
    // attachToParent is true, so a null parent with true fails at addView.
    View root = inflater.inflate(R.layout.layout_detail_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailProductImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, and a null result breaks out of this block; for
    // example if iv_image_info is found but ll_pic is not, id equals R.id.ll_pic at the break and
    // the tv_image_tip lookup never runs.
    missingId: {
      id = R.id.iv_image_info;
      ImageView ivImageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivImageInfo == null) {
        break missingId;
      }

      id = R.id.ll_pic;
      LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
      if (llPic == null) {
        break missingId;
      }

      id = R.id.tv_image_tip;
      TextView tvImageTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImageTip == null) {
        break missingId;
      }

      return new LayoutDetailProductImageBinding((LinearLayout) rootView, ivImageInfo, llPic,
          tvImageTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
