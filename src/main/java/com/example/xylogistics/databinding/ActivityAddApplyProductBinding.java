/*
 * Gathers the views of the activity_add_apply_product layout into typed final fields. These are
 * two ImageViews, two RelativeLayouts, an EditText, two ListViews, a SmartRefreshLayout from the
 * scwang refresh library, a TextView, and layoutEmpty, which is a LayoutEmptyv2Binding over an
 * included layout. Both inflate overloads inflate the layout and call bind, the only path to the
 * private constructor. bind resolves the children one after another and throws a
 * NullPointerException naming the first id it cannot find, so a returned instance always has every
 * field set.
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

public final class ActivityAddApplyProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSeek;

  /**
   * Unlike the other fields, this one holds a nested binding, so the included layout's children
   * are reached through its fields rather than directly from this class.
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

  private ActivityAddApplyProductBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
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
  public static ActivityAddApplyProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddApplyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false. addView on parent follows only when
    // attachToParent is true, and the one-argument inflate never attaches.
    View root = inflater.inflate(R.layout.activity_add_apply_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddApplyProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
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

      // The include is first found as a plain View by the layout_empty id and then wrapped by
      // LayoutEmptyv2Binding.bind. Any exception from that call passes straight out before
      // rl_clear and the later ids are checked.
      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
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
      // The view under swipe_container must be a SmartRefreshLayout or a subclass, or this
      // assignment fails with a ClassCastException.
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

      // The constructor receives the wrapped binding_layoutEmpty rather than the raw View, and the
      // cast requires the root to be a LinearLayout.
      return new ActivityAddApplyProductBinding((LinearLayout) rootView, ivClose, ivSeek,
          binding_layoutEmpty, rlClear, rlSubmit, seekNr, spuList, swipeContainer, tagList,
          tvHasSelectNum);
    }
    // id holds the lookup that broke out. For example, if tag_list is absent while all earlier
    // views exist, the message names tag_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
