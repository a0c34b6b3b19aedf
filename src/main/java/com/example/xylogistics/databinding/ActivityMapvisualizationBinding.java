/*
 * Binds a layout holding an AMap MapView, two image views, a LinearLayout and three text views,
 * using the same inflate-then-bind steps as the other bindings. bind checks the seven children in
 * a fixed order, so only the first missing one is reported. The MapView's lifecycle calls are left
 * to the host, since the binding only stores the reference.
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

import com.amap.api.maps.MapView;
import com.example.xylogistics.R;

public final class ActivityMapvisualizationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dw;

  @NonNull
  public final ImageView fsfh;

  /**
   * Typed as LinearLayout, not ImageView, because that is the class the lookup casts to; callers
   * get only LinearLayout and View methods on it.
   */
  @NonNull
  public final LinearLayout imgBack;

  /**
   * Only a reference is kept here; the host must forward the map's lifecycle calls for it to
   * render.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView wxz;

  @NonNull
  public final TextView yxz;

  private ActivityMapvisualizationBinding(@NonNull LinearLayout rootView, @NonNull ImageView dw,
      @NonNull ImageView fsfh, @NonNull LinearLayout imgBack, @NonNull MapView map,
      @NonNull TextView tvTitle, @NonNull TextView wxz, @NonNull TextView yxz) {
    this.rootView = rootView;
    this.dw = dw;
    this.fsfh = fsfh;
    this.imgBack = imgBack;
    this.map = map;
    this.tvTitle = tvTitle;
    this.wxz = wxz;
    this.yxz = yxz;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapvisualizationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapvisualizationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only when attachToParent is false, because attaching calls
    // parent.addView.
    View root = inflater.inflate(R.layout.activity_mapvisualization, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapvisualizationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that the first missing view can be reported.
    int id;
    // Leaving this block without the return means a lookup failed with id set to that view. For
    // example, if img_back is absent, dw and fsfh are found, id becomes R.id.img_back, and the
    // message names that resource.
    missingId: {
      id = R.id.dw;
      ImageView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.fsfh;
      ImageView fsfh = ViewBindings.findChildViewById(rootView, id);
      if (fsfh == null) {
        break missingId;
      }

      id = R.id.img_back;
      LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wxz;
      TextView wxz = ViewBindings.findChildViewById(rootView, id);
      if (wxz == null) {
        break missingId;
      }

      id = R.id.yxz;
      TextView yxz = ViewBindings.findChildViewById(rootView, id);
      if (yxz == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and the arguments must follow the
      // constructor's parameter order, because the three TextViews share a type and swapping two
      // would still compile.
      return new ActivityMapvisualizationBinding((LinearLayout) rootView, dw, fsfh, imgBack, map,
          tvTitle, wxz, yxz);
    }
    // Turns the failing numeric id into its package:type/name form so the message says which view
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
