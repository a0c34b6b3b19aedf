/*
 * Binds the bottom category list dialog layout to fourteen child views: three list views, three
 * linear layouts, five text views, a relative layout for search and two image views. Either
 * inflate method inflates the layout and passes its root to bind, which searches for the ids in a
 * fixed order and builds the object only when all of them are present. The list views are bound as
 * bare references, and nothing here sets adapters or data on them.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class DialogBottomCategoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ImageView, so the view with id cancelTxt must be one. A view of another class makes
   * the cast on assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageView cancelTxt;

  /**
   * Each of the three ListView fields is looked up by its own id. Adding a list to the layout
   * therefore needs a new field, a new constructor parameter and a new lookup here.
   */
  @NonNull
  public final ListView expressList;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ListView listViewCity;

  @NonNull
  public final ListView listViewCounty;

  @NonNull
  public final LinearLayout llQu;

  @NonNull
  public final LinearLayout llShen;

  @NonNull
  public final LinearLayout llShi;

  @NonNull
  public final TextView qu;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final TextView shen;

  @NonNull
  public final TextView shi;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvSure;

  /**
   * Takes fifteen references, the root first. The argument order in bind's constructor call must
   * match this parameter list, because neighbouring parameters such as listViewCity and
   * listViewCounty share a type and a swap would still compile.
   */
  private DialogBottomCategoryListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelTxt, @NonNull ListView expressList, @NonNull ImageView ivSearch,
      @NonNull ListView listViewCity, @NonNull ListView listViewCounty,
      @NonNull LinearLayout llQu, @NonNull LinearLayout llShen, @NonNull LinearLayout llShi,
      @NonNull TextView qu, @NonNull RelativeLayout rlSearch, @NonNull TextView shen,
      @NonNull TextView shi, @NonNull TextView title, @NonNull TextView tvSure) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.expressList = expressList;
    this.ivSearch = ivSearch;
    this.listViewCity = listViewCity;
    this.listViewCounty = listViewCounty;
    this.llQu = llQu;
    this.llShen = llShen;
    this.llShi = llShi;
    this.qu = qu;
    this.rlSearch = rlSearch;
    this.shen = shen;
    this.shi = shi;
    this.title = title;
    this.tvSure = tvSure;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomCategoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomCategoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root, which bind then casts to
    // LinearLayout. When the caller asks to attach, addView does it and requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_bottom_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomCategoryListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, so a layout missing both listView_city and title reports
    // listView_city, the earlier one.
    missingId: {
      id = R.id.cancelTxt;
      ImageView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.express_list;
      ListView expressList = ViewBindings.findChildViewById(rootView, id);
      if (expressList == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.listView_city;
      ListView listViewCity = ViewBindings.findChildViewById(rootView, id);
      if (listViewCity == null) {
        break missingId;
      }

      id = R.id.listView_county;
      ListView listViewCounty = ViewBindings.findChildViewById(rootView, id);
      if (listViewCounty == null) {
        break missingId;
      }

      id = R.id.ll_qu;
      LinearLayout llQu = ViewBindings.findChildViewById(rootView, id);
      if (llQu == null) {
        break missingId;
      }

      id = R.id.ll_shen;
      LinearLayout llShen = ViewBindings.findChildViewById(rootView, id);
      if (llShen == null) {
        break missingId;
      }

      id = R.id.ll_shi;
      LinearLayout llShi = ViewBindings.findChildViewById(rootView, id);
      if (llShi == null) {
        break missingId;
      }

      id = R.id.qu;
      TextView qu = ViewBindings.findChildViewById(rootView, id);
      if (qu == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.shen;
      TextView shen = ViewBindings.findChildViewById(rootView, id);
      if (shen == null) {
        break missingId;
      }

      id = R.id.shi;
      TextView shi = ViewBindings.findChildViewById(rootView, id);
      if (shi == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_sure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      // By now all fourteen locals are non-null. The cast on rootView is the last check and throws
      // ClassCastException if the root is not a LinearLayout.
      return new DialogBottomCategoryListBinding((LinearLayout) rootView, cancelTxt, expressList,
          ivSearch, listViewCity, listViewCounty, llQu, llShen, llShi, qu, rlSearch, shen, shi,
          title, tvSure);
    }
    // getResourceName maps the saved id back to its resource name for the message; for example,
    // the name ends in id/rl_search when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
