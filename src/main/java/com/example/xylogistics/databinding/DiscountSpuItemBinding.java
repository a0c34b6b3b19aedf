/*
 * Inflates discount_spu_item and binds its LinearLayout root and eight descendants, among them the
 * iv_spu image and the tv_return_price text, into final fields. Control passes from either inflate
 * overload to bind, which throws NullPointerException naming the first absent id, so a returned
 * binding has every field set. homeItem refers to the root itself rather than to a child.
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

public final class DiscountSpuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivSpu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView tvReturnPrice;

  @NonNull
  public final View viewLastLine;

  private DiscountSpuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivSelect, @NonNull ImageView ivSpu, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llSpu, @NonNull TextView spuName,
      @NonNull TextView tvReturnPrice, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSelect = ivSelect;
    this.ivSpu = ivSpu;
    this.llContent = llContent;
    this.llSelect = llSelect;
    this.llSpu = llSpu;
    this.spuName = spuName;
    this.tvReturnPrice = tvReturnPrice;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiscountSpuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the row is created detached and the
    // layout parameters on its root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscountSpuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says, so inflate returns the layout's own root
    // rather than the parent; bind needs that root to find the children.
    View root = inflater.inflate(R.layout.discount_spu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscountSpuItemBinding bind(@NonNull View rootView) {
    // Breaks out to the exception below as soon as a required child view is missing.
    int id;
    missingId: {
      // This cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-id check runs.
      LinearLayout homeItem = (LinearLayout) rootView;

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Each step overwrites id before searching, so after a break id names exactly the view that
      // was not found; with iv_select present and iv_spu absent, the exception names iv_spu.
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

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_spu;
      LinearLayout llSpu = ViewBindings.findChildViewById(rootView, id);
      if (llSpu == null) {
        break missingId;
      }

      id = R.id.spu_name;
      TextView spuName = ViewBindings.findChildViewById(rootView, id);
      if (spuName == null) {
        break missingId;
      }

      id = R.id.tv_return_price;
      TextView tvReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      // Typed as View, so this only checks that some view carries the id, not what class it is.
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // homeItem was taken from rootView itself, so both fields always point at the same
      // LinearLayout.
      return new DiscountSpuItemBinding((LinearLayout) rootView, homeItem, ivSelect, ivSpu,
          llContent, llSelect, llSpu, spuName, tvReturnPrice, viewLastLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds one of the eight ids looked up above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
