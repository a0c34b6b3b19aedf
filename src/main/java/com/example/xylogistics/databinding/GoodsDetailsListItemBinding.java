/*
 * Turns the goods_details_list_item layout into typed references: the LinearLayout root plus
 * twenty-one child views found by ID. Both inflate overloads build the view tree and end in bind,
 * and callers that already hold an inflated view can call bind directly. bind looks the children
 * up in a fixed order and stops at the first one that is absent, throwing with that view's
 * resource name, so any binding it returns has every field set. The root itself is also published
 * as llGoodsContainer rather than being looked up.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class GoodsDetailsListItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as llGoodsContainer.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gg;

  @NonNull
  public final TextView goodsName;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivSp;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llDisplay;

  @NonNull
  public final LinearLayout llExchange;

  @NonNull
  public final LinearLayout llGive;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is always the instance
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout llGoodsContainer;

  @NonNull
  public final LinearLayout llProductDetail;

  @NonNull
  public final RecyclerView recycleDisplay;

  @NonNull
  public final RecyclerView recycleExchange;

  @NonNull
  public final RecyclerView recycleGive;

  @NonNull
  public final RecyclerView recycleSend;

  @NonNull
  public final TextView sl;

  @NonNull
  public final TextView tvAllReturn;

  @NonNull
  public final TextView tvDisplay;

  @NonNull
  public final TextView tvExchange;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView xj;

  /**
   * Private, so bind is the only caller, and it passes each reference only after its null check.
   */
  private GoodsDetailsListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView gg,
      @NonNull TextView goodsName, @NonNull ImageView ivArrow, @NonNull ImageView ivSp,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llDisplay,
      @NonNull LinearLayout llExchange, @NonNull LinearLayout llGive,
      @NonNull LinearLayout llGoodsContainer, @NonNull LinearLayout llProductDetail,
      @NonNull RecyclerView recycleDisplay, @NonNull RecyclerView recycleExchange,
      @NonNull RecyclerView recycleGive, @NonNull RecyclerView recycleSend, @NonNull TextView sl,
      @NonNull TextView tvAllReturn, @NonNull TextView tvDisplay, @NonNull TextView tvExchange,
      @NonNull TextView tvGive, @NonNull TextView tvSend, @NonNull TextView tvSwitch,
      @NonNull TextView xj) {
    this.rootView = rootView;
    this.gg = gg;
    this.goodsName = goodsName;
    this.ivArrow = ivArrow;
    this.ivSp = ivSp;
    this.llDetail = llDetail;
    this.llDisplay = llDisplay;
    this.llExchange = llExchange;
    this.llGive = llGive;
    this.llGoodsContainer = llGoodsContainer;
    this.llProductDetail = llProductDetail;
    this.recycleDisplay = recycleDisplay;
    this.recycleExchange = recycleExchange;
    this.recycleGive = recycleGive;
    this.recycleSend = recycleSend;
    this.sl = sl;
    this.tvAllReturn = tvAllReturn;
    this.tvDisplay = tvDisplay;
    this.tvExchange = tvExchange;
    this.tvGive = tvGive;
    this.tvSend = tvSend;
    this.tvSwitch = tvSwitch;
    this.xj = xj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoodsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoodsDetailsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so it can supply layout params, but attaching is left to the step
    // below; when attachToParent is true, parent must be non-null because it is dereferenced
    // directly.
    View root = inflater.inflate(R.layout.goods_details_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoodsDetailsListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out and is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to the shared error code after it while id still
    // holds the failing ID. For example, if gg and goods_name are found but iv_arrow is not, id
    // stays R.id.iv_arrow and only that name is reported, even if later views are also missing.
    missingId: {
      id = R.id.gg;
      // findChildViewById searches below the root, not the root itself, and returns null if the
      // root is not a ViewGroup, which is reported as gg missing.
      TextView gg = ViewBindings.findChildViewById(rootView, id);
      if (gg == null) {
        break missingId;
      }

      id = R.id.goods_name;
      TextView goodsName = ViewBindings.findChildViewById(rootView, id);
      if (goodsName == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_sp;
      ImageView ivSp = ViewBindings.findChildViewById(rootView, id);
      if (ivSp == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_display;
      LinearLayout llDisplay = ViewBindings.findChildViewById(rootView, id);
      if (llDisplay == null) {
        break missingId;
      }

      id = R.id.ll_exchange;
      LinearLayout llExchange = ViewBindings.findChildViewById(rootView, id);
      if (llExchange == null) {
        break missingId;
      }

      id = R.id.ll_give;
      LinearLayout llGive = ViewBindings.findChildViewById(rootView, id);
      if (llGive == null) {
        break missingId;
      }

      // Taken by cast instead of by lookup, so it is never null-checked; a root that is not a
      // LinearLayout fails here with ClassCastException instead of the missing-view message.
      LinearLayout llGoodsContainer = (LinearLayout) rootView;

      id = R.id.ll_product_detail;
      LinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
      if (llProductDetail == null) {
        break missingId;
      }

      id = R.id.recycle_display;
      RecyclerView recycleDisplay = ViewBindings.findChildViewById(rootView, id);
      if (recycleDisplay == null) {
        break missingId;
      }

      id = R.id.recycle_exchange;
      RecyclerView recycleExchange = ViewBindings.findChildViewById(rootView, id);
      if (recycleExchange == null) {
        break missingId;
      }

      id = R.id.recycle_give;
      RecyclerView recycleGive = ViewBindings.findChildViewById(rootView, id);
      if (recycleGive == null) {
        break missingId;
      }

      id = R.id.recycle_send;
      RecyclerView recycleSend = ViewBindings.findChildViewById(rootView, id);
      if (recycleSend == null) {
        break missingId;
      }

      id = R.id.sl;
      TextView sl = ViewBindings.findChildViewById(rootView, id);
      if (sl == null) {
        break missingId;
      }

      id = R.id.tv_all_return;
      TextView tvAllReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReturn == null) {
        break missingId;
      }

      id = R.id.tv_display;
      TextView tvDisplay = ViewBindings.findChildViewById(rootView, id);
      if (tvDisplay == null) {
        break missingId;
      }

      id = R.id.tv_exchange;
      TextView tvExchange = ViewBindings.findChildViewById(rootView, id);
      if (tvExchange == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = ViewBindings.findChildViewById(rootView, id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_switch;
      TextView tvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitch == null) {
        break missingId;
      }

      id = R.id.xj;
      TextView xj = ViewBindings.findChildViewById(rootView, id);
      if (xj == null) {
        break missingId;
      }

      return new GoodsDetailsListItemBinding((LinearLayout) rootView, gg, goodsName, ivArrow, ivSp,
          llDetail, llDisplay, llExchange, llGive, llGoodsContainer, llProductDetail,
          recycleDisplay, recycleExchange, recycleGive, recycleSend, sl, tvAllReturn, tvDisplay,
          tvExchange, tvGive, tvSend, tvSwitch, xj);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
