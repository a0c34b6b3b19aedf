/*
 * Holds typed references to the views of the dialog_bottom_provinces_list layout, so callers can
 * reach them without doing their own lookups. Both inflate overloads build the layout and pass its
 * root to bind. bind looks up all fourteen child ids in a fixed order and calls the private
 * constructor only when every lookup succeeds, so a binding exists only when every view was found.
 * A missing view ends in a NullPointerException that names the resource, and a root that is not a
 * LinearLayout fails at the cast.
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

public final class DialogBottomProvincesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelTxt;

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
   * Private so that bind is the only caller. bind passes only views it has already checked, so
   * every public final field is non-null for as long as the binding exists.
   */
  private DialogBottomProvincesListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView cancelTxt, @NonNull ListView expressList, @NonNull ImageView ivSearch,
      @NonNull ListView listViewCity, @NonNull ListView listViewCounty, @NonNull LinearLayout llQu,
      @NonNull LinearLayout llShen, @NonNull LinearLayout llShi, @NonNull TextView qu,
      @NonNull RelativeLayout rlSearch, @NonNull TextView shen, @NonNull TextView shi,
      @NonNull TextView title, @NonNull TextView tvSure) {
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
    // Returns the view that was handed to bind. For inflate, this is the freshly inflated layout
    // root, not the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static DialogBottomProvincesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout parameters are therefore
    // not taken from a parent, and the caller supplies them when it adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomProvincesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so inflate returns the inflated root rather than the parent,
    // and that root is what reaches bind. A non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.dialog_bottom_provinces_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomProvincesListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before the lookup, so on a miss the break leaves id naming exactly
    // the view that failed, and later lookups never run. For example, if cancelTxt is found but
    // express_list is not, id holds R.id.express_list when control reaches the throw.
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

      // Reached only after all fourteen lookups return non-null. The cast requires the layout root
      // to be a LinearLayout; any other root throws ClassCastException here instead of the
      // missing-view error.
      return new DialogBottomProvincesListBinding((LinearLayout) rootView, cancelTxt, expressList,
          ivSearch, listViewCity, listViewCounty, llQu, llShen, llShi, qu, rlSearch, shen, shi,
          title, tvSure);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // identifies the view by its layout id rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
