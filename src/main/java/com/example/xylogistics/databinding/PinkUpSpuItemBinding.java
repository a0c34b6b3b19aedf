/*
 * Holds direct references to the views of the pink_up_spu_item layout so callers can fill this
 * item without repeated id lookups. inflate builds the view tree from the layout and hands its
 * root to bind. bind resolves each child by id and passes them all to the private constructor.
 * bind can also be called on its own with a view that is already inflated. Apart from these view
 * references the instance keeps no state, and every field is set once in the constructor.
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

public final class PinkUpSpuItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a child lookup: bind sets it to the root view itself, so it is the same object
   * that getRoot returns.
   */
  @NonNull
  public final LinearLayout homeItem;

  @NonNull
  public final ImageView ivSpu;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final LinearLayout llRemainQty;

  @NonNull
  public final LinearLayout llSpu;

  @NonNull
  public final TextView spuGg;

  @NonNull
  public final TextView spuJg;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvProductQty;

  @NonNull
  public final TextView tvRemainQty;

  @NonNull
  public final View viewLastLine;

  private PinkUpSpuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivSpu, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProductDetail, @NonNull LinearLayout llRemainQty,
      @NonNull LinearLayout llSpu, @NonNull TextView spuGg, @NonNull TextView spuJg,
      @NonNull TextView spuName, @NonNull TextView tvNum, @NonNull TextView tvNumTip,
      @NonNull TextView tvProductQty, @NonNull TextView tvRemainQty,
      @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSpu = ivSpu;
    this.llContent = llContent;
    this.llProductDetail = llProductDetail;
    this.llRemainQty = llRemainQty;
    this.llSpu = llSpu;
    this.spuGg = spuGg;
    this.spuJg = spuJg;
    this.spuName = spuName;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvProductQty = tvProductQty;
    this.tvRemainQty = tvRemainQty;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinkUpSpuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container; use the three-argument
    // form when the view will sit inside a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinkUpSpuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The parent only shapes the root's layout params, and
    // attaching is done by hand below. This keeps the returned view the item root, because
    // attaching inside inflate would return the parent instead.
    View root = inflater.inflate(R.layout.pink_up_spu_item, parent, false);
    // If attachToParent is true and parent is null, addView throws a NullPointerException, so a
    // parent is required whenever attachment is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinkUpSpuItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to the error below with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any id is checked.
      LinearLayout homeItem = (LinearLayout) rootView;

      // Lookups run in a fixed order and stop at the first failure. If several views are missing,
      // only the earliest in this sequence is named in the error.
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

      id = R.id.ll_product_detail;
      LinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetail == null) {
        break missingId;
      }

      id = R.id.ll_remainQty;
      LinearLayout llRemainQty = ViewBindings.findChildViewById(rootView, id);
      if (llRemainQty == null) {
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

      id = R.id.spu_jg;
      TextView spuJg = ViewBindings.findChildViewById(rootView, id);
      if (spuJg == null) {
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

      id = R.id.tv_productQty;
      TextView tvProductQty = ViewBindings.findChildViewById(rootView, id);
      if (tvProductQty == null) {
        break missingId;
      }

      id = R.id.tv_remainQty;
      TextView tvRemainQty = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainQty == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // Reached only when all thirteen children were found; the root is passed twice, once as
      // rootView and once as homeItem.
      return new PinkUpSpuItemBinding((LinearLayout) rootView, homeItem, ivSpu, llContent,
          llProductDetail, llRemainQty, llSpu, spuGg, spuJg, spuName, tvNum, tvNumTip,
          tvProductQty, tvRemainQty, viewLastLine);
    }
    // Runs only after a break, when id still holds the lookup that failed. getResourceName turns
    // that number into a readable name of the form package:id/entry, for example one ending in
    // id/tv_num when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException whatever the cause, so code guarding against a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
