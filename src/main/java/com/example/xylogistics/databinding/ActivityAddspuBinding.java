/*
 * Wraps the activity_addspu layout: a search field with close and search icons, two ListViews
 * under a SmartRefreshLayout, a selection count, two clickable RelativeLayouts and an included
 * empty-state layout. inflate builds the tree from the resource and always passes the root to
 * bind. bind fetches the ten children by id in a fixed order and passes them, with the root, to
 * the private constructor, which stores them in final fields. A missing id makes bind throw before
 * any binding exists, so a returned instance has all fields set.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityAddspuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSeek;

  /**
   * Held as a nested binding rather than a View, so the empty-state layout's own children are
   * reached through this object.
   */
  @NonNull
  public final LayoutEmptyv2Binding layoutEmpty;

  @NonNull
  public final RelativeLayout rlClear;

  @NonNull
  public final RelativeLayout rlSubmit;

  @NonNull
  public final EditText seekNr;

  @NonNull
  public final ListView spuList;

  @NonNull
  public final SmartRefreshLayout swipeContainer;

  @NonNull
  public final ListView tagList;

  @NonNull
  public final TextView tvHasSelectNum;

  private ActivityAddspuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull ImageView ivSeek, @NonNull LayoutEmptyv2Binding layoutEmpty,
      @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlSubmit, @NonNull EditText seekNr,
      @NonNull ListView spuList, @NonNull SmartRefreshLayout swipeContainer,
      @NonNull ListView tagList, @NonNull TextView tvHasSelectNum) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivSeek = ivSeek;
    this.layoutEmpty = layoutEmpty;
    this.rlClear = rlClear;
    this.rlSubmit = rlSubmit;
    this.seekNr = seekNr;
    this.spuList = spuList;
    this.swipeContainer = swipeContainer;
    this.tagList = tagList;
    this.tvHasSelectNum = tvHasSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddspuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddspuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters for the root. Attaching is done by hand below and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_addspu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddspuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these checks decides which id the error names when several are missing:
      // iv_close is reported first, tv_has_select_num last.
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
      // The include's root has already been checked for null, so a missing include is reported as
      // layout_empty before it is ever wrapped in the nested binding.
      LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

      id = R.id.rl_clear;
      RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
      if (rlClear == null) {
        break missingId;
      }

      id = R.id.rl_submit;
      RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
      if (rlSubmit == null) {
        break missingId;
      }

      id = R.id.seek_nr;
      EditText seekNr = ViewBindings.findChildViewById(rootView, id);
      if (seekNr == null) {
        break missingId;
      }

      id = R.id.spu_list;
      ListView spuList = ViewBindings.findChildViewById(rootView, id);
      if (spuList == null) {
        break missingId;
      }

      id = R.id.swipe_container;
      SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tag_list;
      ListView tagList = ViewBindings.findChildViewById(rootView, id);
      if (tagList == null) {
        break missingId;
      }

      id = R.id.tv_has_select_num;
      TextView tvHasSelectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvHasSelectNum == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityAddspuBinding((LinearLayout) rootView, ivClose, ivSeek, binding_layoutEmpty,
          rlClear, rlSubmit, seekNr, spuList, swipeContainer, tagList, tvHasSelectNum);
    }
    // A layout without the submit row, for instance, gives a message ending in id/rl_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
