/*
 * Binds the activity_storeviewaddress layout: a LinearLayout root holding an ImageView and a
 * MapView, resolved once in bind and kept as final fields. inflate creates the root and delegates
 * to bind. A missing child ends the lookup with a NullPointerException naming its id.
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

import com.amap.api.maps.MapView;
import com.example.xylogistics.R;

public final class ActivityStoreviewaddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dw;

  /**
   * The store-details layout uses the same map id. Each binding searches only inside its own root,
   * so the two never pick up each other's view.
   */
  @NonNull
  public final MapView map;

  private ActivityStoreviewaddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView dw,
      @NonNull MapView map) {
    this.rootView = rootView;
    this.dw = dw;
    this.map = map;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStoreviewaddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreviewaddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_storeviewaddress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreviewaddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // dw is checked first, so when both children are missing the message names dw, not map.
      id = R.id.dw;
      ImageView dw = ViewBindings.findChildViewById(rootView, id);
      if (dw == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // thrown here.
      return new ActivityStoreviewaddressBinding((LinearLayout) rootView, dw, map);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
