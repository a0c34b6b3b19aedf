/*
 * Binds a layout whose root is a single ImageView, so there are no children to look up. bind does
 * one null check and casts the view, and detailIconIv and rootView end up as the same object.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xylogistics.R;

public final class ItemImageViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same ImageView as rootView and getRoot(), because the id belongs to the layout root rather
   * than to a child.
   */
  @NonNull
  public final ImageView detailIconIv;

  private ItemImageViewBinding(@NonNull ImageView rootView, @NonNull ImageView detailIconIv) {
    this.rootView = rootView;
    this.detailIconIv = detailIconIv;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must not be null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.item_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageViewBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only thing that fails when the view is missing. A
    // non-ImageView root fails at the cast that follows, with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ImageView detailIconIv = (ImageView) rootView;

    return new ItemImageViewBinding((ImageView) rootView, detailIconIv);
  }
}
