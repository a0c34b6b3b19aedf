/*
 * Binds the activity_scan layout, whose root is a RelativeLayout, to typed fields, including the
 * ZBarView from the bingoogolapple qrcode library. inflate builds the layout and passes its root
 * to bind. bind requires five child IDs and throws, naming the first absent one.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zbar.ZBarView;

import com.example.xylogistics.R;

public final class ActivityScanBinding implements ViewBinding {
  /**
   * The RelativeLayout that getRoot returns; bind casts its argument to this type, so any other
   * root class fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final TextView tvScanTitle;

  @NonNull
  public final ZBarView zbarview;

  private ActivityScanBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFinish,
      @NonNull LinearLayout llBack, @NonNull RelativeLayout rlContainer,
      @NonNull TextView tvScanTitle, @NonNull ZBarView zbarview) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.llBack = llBack;
    this.rlContainer = rlContainer;
    this.tvScanTitle = tvScanTitle;
    this.zbarview = zbarview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root even when a parent is given; the
    // parent then only informs the layout parameters.
    View root = inflater.inflate(R.layout.activity_scan, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call and falls through to the error
    // path, with id holding the failed lookup.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      id = R.id.zbarview;
      // This is the last of the five lookups; if only this one fails, the error names zbarview
      // after the first four views were already found.
      ZBarView zbarview = ViewBindings.findChildViewById(rootView, id);
      if (zbarview == null) {
        break missingId;
      }

      return new ActivityScanBinding((RelativeLayout) rootView, ivFinish, llBack, rlContainer,
          tvScanTitle, zbarview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
