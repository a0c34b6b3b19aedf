/*
 * Binds the dialog_bottom_switch_layout layout, exposing its root LinearLayout, one ImageView and
 * three TextViews as public final fields. inflate creates the tree and hands it to bind. bind
 * fetches the four children and returns a binding only when all of them exist; otherwise it
 * throws.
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

public final class DialogBottomSwitchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCommon;

  @NonNull
  public final TextView tvSure;

  private DialogBottomSwitchLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvCategory, @NonNull TextView tvCommon, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCategory = tvCategory;
    this.tvCommon = tvCommon;
    this.tvSure = tvSure;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSwitchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attachment is done separately below,
    // and it needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_bottom_switch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSwitchLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    // Only descendants of rootView are searched, and the checks run in the order iv_close,
    // tv_category, tv_common, tv_sure.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_common;
      TextView tvCommon = ViewBindings.findChildViewById(rootView, id);
      if (tvCommon == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // succeeded.
      return new DialogBottomSwitchLayoutBinding((LinearLayout) rootView, ivClose, tvCategory,
          tvCommon, tvSure);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tv_common is the only absent view, the first two lookups pass and id holds
    // R.id.tv_common when the block is left. The message then ends in id/tv_common, and tv_sure is
    // never searched.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
