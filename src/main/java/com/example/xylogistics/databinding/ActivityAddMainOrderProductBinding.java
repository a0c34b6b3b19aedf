/*
 * Wraps the activity_add_main_order_product layout: a search field with close and search icons,
 * two ListViews inside a SmartRefreshLayout, a selection count, two clickable RelativeLayouts and
 * an included empty-state layout. inflate builds the tree from the resource and always ends in
 * bind. bind fetches the ten children by id in a fixed order and passes them, with the root, to
 * the private constructor. Every field is final and set once, so the binding holds whichever views
 * were present when bind ran. If any required id is missing, bind throws before an instance
 * exists.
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

public final class ActivityAddMainOrderProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSeek;

  /**
   * Unlike the other fields this is not a View. The included empty-state layout is held as its own
   * binding, so its children are reached through this nested object rather than from this class.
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

  private ActivityAddMainOrderProductBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivSeek,
      @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RelativeLayout rlClear,
      @NonNull RelativeLayout rlSubmit, @NonNull EditText seekNr, @NonNull ListView spuList,
      @NonNull SmartRefreshLayout swipeContainer, @NonNull ListView tagList,
      @NonNull TextView tvHasSelectNum) {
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
  public static ActivityAddMainOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddMainOrderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here. Attaching happens in the next
    // step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_main_order_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddMainOrderProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are missing the error names the earliest
      // one: iv_close is reported before iv_seek, and so on down to tv_has_select_num.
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
      // The include's root is checked for null first, so a missing include is reported as
      // layout_empty. Only after that check is it wrapped in the nested binding.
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

      // The cast requires the layout's root to be a LinearLayout; any other root fails with
      // ClassCastException.
      return new ActivityAddMainOrderProductBinding((LinearLayout) rootView, ivClose, ivSeek,
          binding_layoutEmpty, rlClear, rlSubmit, seekNr, spuList, swipeContainer, tagList,
          tvHasSelectNum);
    }
    // The resource name includes the type and entry, so a missing tag list gives a message ending
    // in id/tag_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
