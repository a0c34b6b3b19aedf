/*
 * Wraps the activity_addstore layout: a search field with close and search icons, a region
 * ListView and a shop ListView, a SmartRefreshLayout, a clear control and an included empty-state
 * layout. inflate builds the tree from the resource and hands its root to bind. bind looks up the
 * eight children by id in a fixed order and passes them to the private constructor. If a required
 * view is missing, bind throws a NullPointerException naming its id rather than returning a
 * partial binding.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddstoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSeek;

  /**
   * Not a View but a nested binding for the included empty-state layout, so its children are
   * reached through this object.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final ListView regionList;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final EditText seekNr;

  @NonNull
  public final ListView shopList;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  private ActivityAddstoreBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSeek, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull ListView regionList, @NonNull RelativeLayout rlClear, @NonNull EditText seekNr,
      @NonNull ListView shopList, @NonNull SmartRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSeek = ivSeek;
    this.layoutEmpty = layoutEmpty;
    this.regionList = regionList;
    this.rlClear = rlClear;
    this.seekNr = seekNr;
    this.shopList = shopList;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters. Attaching is done by hand next, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addstore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddstoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are checked in this order, so with several missing the error names the earliest:
      // iv_close, then iv_seek, layout_empty, region_list, and so on.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_seek;
      ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
      if (ivSeek == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // This runs only after the null check above, so a missing include is reported by id rather
      // than failing inside the nested bind.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.region_list;
      ListView regionList = ViewBindings.findChildViewById(rootView, id);
      if (regionList == null) {
        break missingId;
      }

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.seek_nr;
      EditText seekNr = ViewBindings.findChildViewById(rootView, id);
      if (seekNr == null) {
        break missingId;
      }

      id = R.id.shop_list;
      ListView shopList = ViewBindings.findChildViewById(rootView, id);
      if (shopList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException.
      return new ActivityAddstoreBinding((LinearLayout) rootView, ivClose, ivSeek,
          binding_layoutEmpty, regionList, rlClear, seekNr, shopList, swipeContainer);
    }
    // For example, a layout lacking the shop list produces a message ending in id/shop_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
