/*
 * Binds one SPU item layout whose LinearLayout root is exposed twice, as rootView and as homeItem.
 * It also holds an ImageView, three inner LinearLayouts, eight TextViews and a plain View. bind
 * checks the thirteen child ids in a fixed order and either returns a complete instance or throws
 * on the first absent one. No field is ever null on a returned instance.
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

public final class AddApplySpuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root returned by getRoot; it has no id lookup of its own.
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
  public final LinearLayout llSpu;

  @NonNull
  public final TextView spuGg;

  @NonNull
  public final TextView spuJg;

  @NonNull
  public final TextView spuName;

  @NonNull
  public final TextView spuWms;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final TextView tvReturnPrice;

  @NonNull
  public final TextView tvTip;

  /**
   * Typed as plain View, so any view class carrying the view_last_line id satisfies bind.
   */
  @NonNull
  public final View viewLastLine;

  private AddApplySpuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivSpu, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProductDetail, @NonNull LinearLayout llSpu, @NonNull TextView spuGg,
      @NonNull TextView spuJg, @NonNull TextView spuName, @NonNull TextView spuWms,
      @NonNull TextView tvNum, @NonNull TextView tvNumTip, @NonNull TextView tvReturnPrice,
      @NonNull TextView tvTip, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSpu = ivSpu;
    this.llContent = llContent;
    this.llProductDetail = llProductDetail;
    this.llSpu = llSpu;
    this.spuGg = spuGg;
    this.spuJg = spuJg;
    this.spuName = spuName;
    this.spuWms = spuWms;
    this.tvNum = tvNum;
    this.tvNumTip = tvNumTip;
    this.tvReturnPrice = tvReturnPrice;
    this.tvTip = tvTip;
    this.viewLastLine = viewLastLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddApplySpuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddApplySpuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, with parent only supplying layout parameters, then adds the root to
    // parent when attachToParent is true; that case needs a non-null parent.
    View root = inflater.inflate(R.layout.add_apply_spu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddApplySpuItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id for the error message.
    int id;
    // Example: if tv_num is missing, the eight lookups before it succeed and the break fires with
    // id holding R.id.tv_num. The remaining four lookups never run.
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException ahead of any missing-child error. The cast in the return is then always
      // on the same object.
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

      id = R.id.ll_product_detail;
      LinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetail == null) {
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

      id = R.id.spu_wms;
      TextView spuWms = ViewBindings.findChildViewById(rootView, id);
      if (spuWms == null) {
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

      id = R.id.tv_return_price;
      TextView tvReturnPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnPrice == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_last_line;
      View viewLastLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLastLine == null) {
        break missingId;
      }

      // homeItem and the cast root are one reference, passed in both positions.
      return new AddApplySpuItemBinding((LinearLayout) rootView, homeItem, ivSpu, llContent,
          llProductDetail, llSpu, spuGg, spuJg, spuName, spuWms, tvNum, tvNumTip, tvReturnPrice,
          tvTip, viewLastLine);
    }
    // Only the first missing id in lookup order is reported, even when several children are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
