/*
 * Gives typed access to the views of the retail_spu_item layout, so callers do not repeat
 * findViewById lookups. Both inflate overloads end in bind, and a caller holding an already
 * inflated root can call bind directly. bind looks up ten required children by id in a fixed order
 * and builds the binding only if every one is found; otherwise it throws and names the first id
 * that is missing. Every view field is final and is set once in the private constructor.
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

public final class RetailSpuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView tvNum;

  @NonNull
  public final TextView tvNumTip;

  @NonNull
  public final View viewLastLine;

  /**
   * Private, so bind is the only caller, and it gets here only after all lookups succeeded; every
   * field is therefore non-null.
   */
  private RetailSpuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
      @NonNull ImageView ivSpu, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llProductDetail, @NonNull LinearLayout llSpu, @NonNull TextView spuGg,
      @NonNull TextView spuJg, @NonNull TextView spuName, @NonNull TextView tvNum,
      @NonNull TextView tvNumTip, @NonNull View viewLastLine) {
    this.rootView = rootView;
    this.homeItem = homeItem;
    this.ivSpu = ivSpu;
    this.llContent = llContent;
    this.llProductDetail = llProductDetail;
    this.llSpu = llSpu;
    this.spuGg = spuGg;
    this.spuJg = spuJg;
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
  public static RetailSpuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RetailSpuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.retail_spu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RetailSpuItemBinding bind(@NonNull View rootView) {
    // A root that is not a LinearLayout fails here with ClassCastException, before any child
    // lookup.
    LinearLayout homeItem = (LinearLayout) rootView;

    int id;
    // Each step stores its id before searching, so a break leaves id naming the view that was not
    // found; if ll_content is absent, id holds R.id.ll_content at the throw.
    missingId: {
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

      return new RetailSpuItemBinding((LinearLayout) rootView, homeItem, ivSpu, llContent,
          llProductDetail, llSpu, spuGg, spuJg, spuName, tvNum, tvNumTip, viewLastLine);
    }
    // Turns the numeric id into its full resource name, giving a message such as "Missing required
    // view with ID: com.example.xylogistics:id/ll_content".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
