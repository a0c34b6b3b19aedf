/*
 * Keeps typed references to the activity_show_origin_pic layout's LinearLayout root, a
 * LinearLayout named showOriginPicDot and a ViewPager. inflate builds the tree and hands it to
 * bind. bind needs both children to exist before it creates the instance.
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
import androidx.viewpager.widget.ViewPager;

import com.example.xylogistics.R;

public final class ActivityShowOriginPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout showOriginPicDot;

  @NonNull
  public final ViewPager showOriginPicVp;

  private ActivityShowOriginPicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout showOriginPicDot, @NonNull ViewPager showOriginPicVp) {
    this.rootView = rootView;
    this.showOriginPicDot = showOriginPicDot;
    this.showOriginPicVp = showOriginPicVp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowOriginPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowOriginPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root without attaching it, so bind receives the
    // inflated root. Attachment then depends on attachToParent.
    View root = inflater.inflate(R.layout.activity_show_origin_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowOriginPicBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // If show_origin_pic_dot is absent, control leaves the block at once and the ViewPager is
    // never looked up. id then names show_origin_pic_dot.
    missingId: {
      id = R.id.show_origin_pic_dot;
      LinearLayout showOriginPicDot = ViewBindings.findChildViewById(rootView, id);
      if (showOriginPicDot == null) {
        break missingId;
      }

      id = R.id.show_origin_pic_vp;
      ViewPager showOriginPicVp = ViewBindings.findChildViewById(rootView, id);
      if (showOriginPicVp == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after both children
      // were already found.
      return new ActivityShowOriginPicBinding((LinearLayout) rootView, showOriginPicDot,
          showOriginPicVp);
    }
    // The message carries the missing view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
