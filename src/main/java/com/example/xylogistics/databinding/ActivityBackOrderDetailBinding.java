/*
 * Wraps the activity_back_order_detail layout: a LinearLayout root with a NestedScrollView, a
 * RecyclerView, section rows with their icons, a bottom button row and many text views for order
 * and shop details. Both inflate overloads end in bind, which looks up all twenty-three child
 * views by id in a fixed order. It returns an instance only when every view was found, so each
 * public field of a returned binding is non-null. On the first missing view, bind stops and throws
 * a NullPointerException that carries that view's resource name. Callers read and write the views
 * through the public fields and reach the top view through getRoot.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityBackOrderDetailBinding implements ViewBinding {
  /**
   * The top-level view, obtained by casting the root handed to bind, not by an id lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOrderInfo;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAmountTotal;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvCreateName;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOtherTel;

  @NonNull
  public final TextView tvRemarksInfo;

  @NonNull
  public final TextView tvSaleName;

  @NonNull
  public final TextView tvShopContact;

  @NonNull
  public final TextView tvShopNo;

  @NonNull
  public final TextView tvShopTel;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind creates instances, and it does so after checking every argument for
   * null. Arguments arrive in the same order as the lookups in bind.
   */
  private ActivityBackOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivOrderInfo, @NonNull ImageView ivProductInfo, @NonNull ImageView ivStore,
      @NonNull LinearLayout llBottomBtn, @NonNull LinearLayout llOrderContent,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llProductInfo,
      @NonNull RecyclerView recycleView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAmountTotal, @NonNull TextView tvCancel, @NonNull TextView tvCreateDate,
      @NonNull TextView tvCreateName, @NonNull TextView tvOrderName, @NonNull TextView tvOtherTel,
      @NonNull TextView tvRemarksInfo, @NonNull TextView tvSaleName,
      @NonNull TextView tvShopContact, @NonNull TextView tvShopNo, @NonNull TextView tvShopTel,
      @NonNull TextView tvState, @NonNull TextView tvStoreName, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivOrderInfo = ivOrderInfo;
    this.ivProductInfo = ivProductInfo;
    this.ivStore = ivStore;
    this.llBottomBtn = llBottomBtn;
    this.llOrderContent = llOrderContent;
    this.llOrderInfo = llOrderInfo;
    this.llProductInfo = llProductInfo;
    this.recycleView = recycleView;
    this.scrollView = scrollView;
    this.tvAmountTotal = tvAmountTotal;
    this.tvCancel = tvCancel;
    this.tvCreateDate = tvCreateDate;
    this.tvCreateName = tvCreateName;
    this.tvOrderName = tvOrderName;
    this.tvOtherTel = tvOtherTel;
    this.tvRemarksInfo = tvRemarksInfo;
    this.tvSaleName = tvSaleName;
    this.tvShopContact = tvShopContact;
    this.tvShopNo = tvShopNo;
    this.tvShopTel = tvShopTel;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ActivityBackOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, because attaching there would make LayoutInflater return the
    // parent and bind would then search the parent's tree.
    View root = inflater.inflate(R.layout.activity_back_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Twenty-three lookups run in field order, and the first null ends the search. The argument must
   * be the layout's LinearLayout root, or the final cast throws ClassCastException.
   */
  @NonNull
  public static ActivityBackOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so at a break it still names the failing view. For example, if
    // the three image views are found but ll_bottom_btn is not, id equals R.id.ll_bottom_btn, and
    // the message ends with com.example.xylogistics:id/ll_bottom_btn.
    missingId: {
      id = R.id.iv_order_info;
      ImageView ivOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_info;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_order_content;
      LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
      if (llOrderContent == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      // Ids in this layout mix styles, for example recycleView, tv_amountTotal and tv_sale_name.
      // Each lookup must match the layout's spelling exactly, or it returns null and bind throws.
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_amountTotal;
      TextView tvAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTotal == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_createName;
      TextView tvCreateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateName == null) {
        break missingId;
      }

      id = R.id.tv_orderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_otherTel;
      TextView tvOtherTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTel == null) {
        break missingId;
      }

      id = R.id.tv_remarksInfo;
      TextView tvRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksInfo == null) {
        break missingId;
      }

      id = R.id.tv_sale_name;
      TextView tvSaleName = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleName == null) {
        break missingId;
      }

      id = R.id.tv_shopContact;
      TextView tvShopContact = ViewBindings.findChildViewById(rootView, id);
      if (tvShopContact == null) {
        break missingId;
      }

      id = R.id.tv_shopNo;
      TextView tvShopNo = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNo == null) {
        break missingId;
      }

      id = R.id.tv_shopTel;
      TextView tvShopTel = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTel == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Runs only when all twenty-three lookups succeeded, and it passes the views in constructor
      // order.
      return new ActivityBackOrderDetailBinding((LinearLayout) rootView, ivOrderInfo, ivProductInfo,
          ivStore, llBottomBtn, llOrderContent, llOrderInfo, llProductInfo, recycleView, scrollView,
          tvAmountTotal, tvCancel, tvCreateDate, tvCreateName, tvOrderName, tvOtherTel,
          tvRemarksInfo, tvSaleName, tvShopContact, tvShopNo, tvShopTel, tvState, tvStoreName,
          tvSubmit);
    }
    // Turns the integer id left from the failed lookup into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
