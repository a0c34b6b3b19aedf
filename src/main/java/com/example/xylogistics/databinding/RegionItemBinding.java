/*
 * Binds the region_item layout, exposing a LinearLayout, an ImageView, a TextView for the region
 * name and a plain View. inflate builds the view tree and hands its root to bind. bind looks up
 * all four by id in order and throws a NullPointerException naming the first that is missing.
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

public final class RegionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike item bindings whose homeItem is the root itself, this one is found by id among the
   * views under the root, so it is a different object from getRoot.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivHot;

  @NonNull
  public final TextView regionName;

  @NonNull
  public final View viewTip;

  private RegionItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivHot, @NonNull TextView regionName, @NonNull View viewTip) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivHot = ivHot;
    this.regionName = regionName;
    this.viewTip = viewTip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the region item root is returned; the manual attach below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.region_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // home_item must exist as a descendant here, since the root itself is not matched by this
      // lookup; it is also the first id reported if missing.
      id = R.id.home_item;
      LinearLayout homeItem = ViewBindings.findChildViewById(rootView, id);
      if (homeItem == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      ImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      id = R.id.region_name;
      TextView regionName = ViewBindings.findChildViewById(rootView, id);
      if (regionName == null) {
        break missingId;
      }

      id = R.id.view_tip;
      View viewTip = ViewBindings.findChildViewById(rootView, id);
      if (viewTip == null) {
        break missingId;
      }

      // Reached only when all four views were found, and the root is cast to LinearLayout only at
      // this point.
      return new RegionItemBinding((LinearLayout) rootView, homeItem, ivHot, regionName, viewTip);
    }
    // id holds the failed lookup, turned into a package:id/entry name for the message, for example
    // ending in id/view_tip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
