/*
 * Gives typed access to the layout_detail_product_image_detail views, an ImageView and a
 * LinearLayout under a LinearLayout root. inflate reads the layout resource and optionally adds it
 * to a parent. bind then resolves both children or throws NullPointerException naming the first
 * missing id.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class LayoutDetailProductImageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivImageInfo;

  @NonNull
  public final LinearLayout llPic;

  private LayoutDetailProductImageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivImageInfo, @NonNull LinearLayout llPic) {
    this.rootView = rootView;
    this.ivImageInfo = ivImageInfo;
    this.llPic = llPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDetailProductImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDetailProductImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; with attachToParent true, a non-null parent is
    // required for addView below.
    View root = inflater.inflate(R.layout.layout_detail_product_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDetailProductImageDetailBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor to the error path, with id
    // holding the id that failed.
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

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException here.
      return new LayoutDetailProductImageDetailBinding((LinearLayout) rootView, ivImageInfo,
          llPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
