/*
 * Binds the views of the title_center_white layout to typed final fields. inflate builds the tree
 * and calls bind. bind looks up ivImage and tvTitle, takes titleColor from the RelativeLayout
 * root, and either returns the binding or throws, naming the missing id.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleCenterWhiteBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Points at the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final RelativeLayout titleColor;

  @NonNull
  public final TextView tvTitle;

  private TitleCenterWhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull RelativeLayout titleColor, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.titleColor = titleColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCenterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleCenterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is turned off during inflation and done explicitly below, so parent contributes
    // only layout parameters. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.title_center_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCenterWhiteBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view can be reported by name.
    int id;
    // Only two ids are looked up. A break from either lands after the block with id set to that
    // lookup, e.g. a missing iv_image gives a message ending with id/iv_image.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // Cast rather than looked up. A root that is not a RelativeLayout throws ClassCastException
      // at this point.
      RelativeLayout titleColor = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new TitleCenterWhiteBinding((RelativeLayout) rootView, ivImage, titleColor, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
