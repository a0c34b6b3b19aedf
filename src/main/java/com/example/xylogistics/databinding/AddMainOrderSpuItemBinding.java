/*
 * Binds an SPU item layout for main orders. The LinearLayout root is exposed as both rootView and
 * homeItem, alongside an ImageView, two inner LinearLayouts, four TextViews and a plain View. The
 * inflate overloads pass the built tree to bind. bind checks eight child ids in order and returns
 * a complete instance only if all are found.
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

public final class AddMainOrderSpuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSpu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final TextView spuGg;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  /**
   * Declared as plain View, so the layout may use any view class for view_last_line.
   */
  @NonNull
  public final View viewLastLine;

  private AddMainOrderSpuItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout homeItem, @NonNull ImageView ivSpu, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSpu, @NonNull TextView spuGg, @NonNull TextView spuName,
      @NonNull TextView tvNum, @NonNull TextView tvNumTip, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSpu = ivSpu;
    this.llContent = llContent;
    this.llSpu = llSpu;
    this.spuGg = spuGg;
    this.spuName = spuName;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddMainOrderSpuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMainOrderSpuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added to parent by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.add_main_order_spu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddMainOrderSpuItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Example: if spu_name is missing, iv_spu, ll_content, ll_spu and spu_gg are found first, and
    // id holds R.id.spu_name at the break. tv_num, tv_num_tip and view_last_line are never looked
    // up.
    missingId: {
      // Cast before any lookup: a root of another type throws ClassCastException before any child
      // is checked.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_spu;
      ImageView ivSpu = ViewBindings.findChildViewById(rootView, id);
      if (ivSpu == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_spu;
      LinearLayout llSpu = ViewBindings.findChildViewById(rootView, id);
      if (llSpu == null) {
        break missingId;
      }

      id = R.id.spu_gg;
      TextView spuGg = ViewBindings.findChildViewById(rootView, id);
      if (spuGg == null) {
        break missingId;
      }

      id = R.id.spu_name;
      TextView spuName = ViewBindings.findChildViewById(rootView, id);
      if (spuName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_num_tip;
      TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTip == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      return new AddMainOrderSpuItemBinding((LinearLayout) rootView, homeItem, ivSpu, llContent,
          llSpu, spuGg, spuName, tvNum, tvNumTip, viewLastLine);
    }
    // Reached only through a break; the message names the first missing child only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
