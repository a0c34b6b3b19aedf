/*
 * Gives an activity typed references to the forty-two child views of the
 * activity_send_cargo_detail layout, plus its LinearLayout root. Either inflate overload builds
 * the layout and passes the root to bind. bind searches the tree under that root for each id in
 * declaration order and stops at the first id it cannot find; otherwise it passes all the views to
 * the private constructor. The search runs before construction and every field is final, so an
 * instance either exists with every view present or is never created. Failure is a
 * NullPointerException carrying the resource name of the missing id.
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

public final class ActivitySendCargoDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the very View handed to bind, cast to LinearLayout. A layout whose
   * root is any other type fails with ClassCastException at the last step of bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same order that bind looks them up and the constructor takes them.
   * A new view needs a field, a lookup, a constructor parameter and an argument.
   */
  @NonNull
  public final ImageView ivCancelInfo;

  @NonNull
  public final ImageView ivFinishInfo;

  @NonNull
  public final ImageView ivOrderInfo;

  @NonNull
  public final ImageView ivOrderListInfo;

  @NonNull
  public final ImageView ivProductInfo;

  @NonNull
  public final ImageView ivRemarkInfo;

  @NonNull
  public final ImageView ivStore;

  /**
   * bind matches by id at any depth below the root, so these eleven LinearLayout fields can sit
   * anywhere under it; the root itself is never a candidate.
   */
  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final LinearLayout llCancel;

  @NonNull
  public final LinearLayout llCancelContent;

  @NonNull
  public final LinearLayout llCancelReason;

  @NonNull
  public final LinearLayout llFinish;

  @NonNull
  public final LinearLayout llFinishReason;

  @NonNull
  public final LinearLayout llOrderContent;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final LinearLayout llOrderListInfo;

  @NonNull
  public final LinearLayout llProductInfo;

  @NonNull
  public final LinearLayout llRemarkInfo;

  /**
   * Both RecyclerViews share a type, so only their ids, recycleView_order and recycleView_product,
   * tell them apart; swapping the ids would compile and bind without error.
   */
  @NonNull
  public final RecyclerView recycleViewOrder;

  @NonNull
  public final RecyclerView recycleViewProduct;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Twenty-one TextView fields follow. Like the others, they are non-null only because bind
   * refuses to construct the binding while any of them is absent.
   */
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCancelPerson;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvFinish;

  @NonNull
  public final TextView tvFinishReason;

  @NonNull
  public final TextView tvOrderFrom;

  @NonNull
  public final TextView tvOrderListTip;

  @NonNull
  public final TextView tvOrderMoney;

  @NonNull
  public final TextView tvOrderName;

  @NonNull
  public final TextView tvOrderPerson;

  @NonNull
  public final TextView tvOtherTel;

  @NonNull
  public final TextView tvPaymentMethod;

  @NonNull
  public final TextView tvRemarksInfo;

  @NonNull
  public final TextView tvSendType;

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
   * Private, so bind is the only caller. With forty-three positional parameters, many of the same
   * type, argument order is the only thing that links a view to its field.
   */
  private ActivitySendCargoDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCancelInfo, @NonNull ImageView ivFinishInfo,
      @NonNull ImageView ivOrderInfo, @NonNull ImageView ivOrderListInfo,
      @NonNull ImageView ivProductInfo, @NonNull ImageView ivRemarkInfo,
      @NonNull ImageView ivStore, @NonNull LinearLayout llBottomBtn,
      @NonNull LinearLayout llCancel, @NonNull LinearLayout llCancelContent,
      @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llFinish,
      @NonNull LinearLayout llFinishReason, @NonNull LinearLayout llOrderContent,
      @NonNull LinearLayout llOrderInfo, @NonNull LinearLayout llOrderListInfo,
      @NonNull LinearLayout llProductInfo, @NonNull LinearLayout llRemarkInfo,
      @NonNull RecyclerView recycleViewOrder, @NonNull RecyclerView recycleViewProduct,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvCancel,
      @NonNull TextView tvCancelPerson, @NonNull TextView tvCancelReason,
      @NonNull TextView tvCreateDate, @NonNull TextView tvFinish,
      @NonNull TextView tvFinishReason, @NonNull TextView tvOrderFrom,
      @NonNull TextView tvOrderListTip, @NonNull TextView tvOrderMoney,
      @NonNull TextView tvOrderName, @NonNull TextView tvOrderPerson, @NonNull TextView tvOtherTel,
      @NonNull TextView tvPaymentMethod, @NonNull TextView tvRemarksInfo,
      @NonNull TextView tvSendType, @NonNull TextView tvShopContact, @NonNull TextView tvShopNo,
      @NonNull TextView tvShopTel, @NonNull TextView tvState, @NonNull TextView tvStoreName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.ivCancelInfo = ivCancelInfo;
    this.ivFinishInfo = ivFinishInfo;
    this.ivOrderInfo = ivOrderInfo;
    this.ivOrderListInfo = ivOrderListInfo;
    this.ivProductInfo = ivProductInfo;
    this.ivRemarkInfo = ivRemarkInfo;
    this.ivStore = ivStore;
    this.llBottomBtn = llBottomBtn;
    this.llCancel = llCancel;
    this.llCancelContent = llCancelContent;
    this.llCancelReason = llCancelReason;
    this.llFinish = llFinish;
    this.llFinishReason = llFinishReason;
    this.llOrderContent = llOrderContent;
    this.llOrderInfo = llOrderInfo;
    this.llOrderListInfo = llOrderListInfo;
    this.llProductInfo = llProductInfo;
    this.llRemarkInfo = llRemarkInfo;
    this.recycleViewOrder = recycleViewOrder;
    this.recycleViewProduct = recycleViewProduct;
    this.scrollView = scrollView;
    this.tvCancel = tvCancel;
    this.tvCancelPerson = tvCancelPerson;
    this.tvCancelReason = tvCancelReason;
    this.tvCreateDate = tvCreateDate;
    this.tvFinish = tvFinish;
    this.tvFinishReason = tvFinishReason;
    this.tvOrderFrom = tvOrderFrom;
    this.tvOrderListTip = tvOrderListTip;
    this.tvOrderMoney = tvOrderMoney;
    this.tvOrderName = tvOrderName;
    this.tvOrderPerson = tvOrderPerson;
    this.tvOtherTel = tvOtherTel;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRemarksInfo = tvRemarksInfo;
    this.tvSendType = tvSendType;
    this.tvShopContact = tvShopContact;
    this.tvShopNo = tvShopNo;
    this.tvShopTel = tvShopTel;
    this.tvState = tvState;
    this.tvStoreName = tvStoreName;
    this.tvSubmit = tvSubmit;
  }

  /**
   * Returns the stored root as its concrete LinearLayout type, narrowing the View return type of
   * the ViewBinding interface.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendCargoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so layout attributes on the root element that
    // need a parent's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendCargoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is always passed with attachToRoot false so the inflater can build
    // parent-specific layout params; attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_send_cargo_detail, parent, false);
    // With attachToParent true, a null parent makes addView throw NullPointerException, so callers
    // must supply a parent in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that is already inflated. The return value is never null, because every
   * failure path throws.
   */
  @NonNull
  public static ActivitySendCargoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Every lookup breaks out of this labelled block on failure, which skips the return. The
    // String named missingId below does not clash with the label, because Java keeps labels in a
    // separate namespace.
    missingId: {
      // Each step stores its id before searching, so whichever break fires, id already names the
      // view that was not found.
      id = R.id.iv_cancel_info;
      // findChildViewById returns null when rootView is not a ViewGroup, so binding a single bare
      // view always fails here and names iv_cancel_info.
      ImageView ivCancelInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelInfo == null) {
        break missingId;
      }

      id = R.id.iv_finish_info;
      // The result type is inferred from the variable. A view found under this id but of another
      // type fails with ClassCastException at this assignment instead of reaching the null check.
      ImageView ivFinishInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishInfo == null) {
        break missingId;
      }

      id = R.id.iv_order_info;
      ImageView ivOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderInfo == null) {
        break missingId;
      }

      id = R.id.iv_order_list_info;
      ImageView ivOrderListInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderListInfo == null) {
        break missingId;
      }

      id = R.id.iv_product_info;
      ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivProductInfo == null) {
        break missingId;
      }

      id = R.id.iv_remark_info;
      ImageView ivRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkInfo == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      // Lookups do not depend on each other; their order only decides which id is reported when
      // several are absent.
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.ll_cancel;
      LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
      if (llCancel == null) {
        break missingId;
      }

      id = R.id.ll_cancel_content;
      LinearLayout llCancelContent = ViewBindings.findChildViewById(rootView, id);
      if (llCancelContent == null) {
        break missingId;
      }

      id = R.id.ll_cancel_reason;
      LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (llCancelReason == null) {
        break missingId;
      }

      id = R.id.ll_finish;
      LinearLayout llFinish = ViewBindings.findChildViewById(rootView, id);
      if (llFinish == null) {
        break missingId;
      }

      id = R.id.ll_finish_reason;
      LinearLayout llFinishReason = ViewBindings.findChildViewById(rootView, id);
      if (llFinishReason == null) {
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

      id = R.id.ll_order_list_info;
      LinearLayout llOrderListInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderListInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.recycleView_order;
      // If two views under the root carry the same id, the one the search reaches first is
      // returned, and the other is never bound.
      RecyclerView recycleViewOrder = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewOrder == null) {
        break missingId;
      }

      id = R.id.recycleView_product;
      RecyclerView recycleViewProduct = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewProduct == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // scrollView is looked up after the two RecyclerViews. Whether they lie inside it makes no
      // difference, since every search starts from rootView.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_cancel_person;
      TextView tvCancelPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelPerson == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_createDate;
      // Ids mix naming styles, as in tv_createDate here and tv_order_person below. Renaming an id
      // in the layout removes its R.id constant, so the break shows up as a compile error at this
      // reference rather than at runtime.
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_finish_reason;
      TextView tvFinishReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishReason == null) {
        break missingId;
      }

      id = R.id.tv_order_from;
      TextView tvOrderFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFrom == null) {
        break missingId;
      }

      id = R.id.tv_order_list_tip;
      TextView tvOrderListTip = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderListTip == null) {
        break missingId;
      }

      id = R.id.tv_order_money;
      TextView tvOrderMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderMoney == null) {
        break missingId;
      }

      id = R.id.tv_orderName;
      TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_order_person;
      TextView tvOrderPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPerson == null) {
        break missingId;
      }

      id = R.id.tv_otherTel;
      TextView tvOtherTel = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherTel == null) {
        break missingId;
      }

      id = R.id.tv_paymentMethod;
      TextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_remarksInfo;
      TextView tvRemarksInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarksInfo == null) {
        break missingId;
      }

      id = R.id.tv_send_type;
      TextView tvSendType = ViewBindings.findChildViewById(rootView, id);
      if (tvSendType == null) {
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
      // Worked case: if the layout lacks both tv_state and tv_submit, the first forty lookups
      // succeed and tv_state fails as the forty-first. tv_submit is never searched for, so only
      // tv_state appears in the message.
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
      // Last of the forty-two lookups; passing it means every field has a non-null view.
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly. Most neighbours share a
      // type, so a swap such as tvShopNo with tvShopTel would compile and silently bind the wrong
      // views.
      return new ActivitySendCargoDetailBinding((LinearLayout) rootView, ivCancelInfo, ivFinishInfo,
          ivOrderInfo, ivOrderListInfo, ivProductInfo, ivRemarkInfo, ivStore, llBottomBtn, llCancel,
          llCancelContent, llCancelReason, llFinish, llFinishReason, llOrderContent, llOrderInfo,
          llOrderListInfo, llProductInfo, llRemarkInfo, recycleViewOrder, recycleViewProduct,
          scrollView, tvCancel, tvCancelPerson, tvCancelReason, tvCreateDate, tvFinish,
          tvFinishReason, tvOrderFrom, tvOrderListTip, tvOrderMoney, tvOrderName, tvOrderPerson,
          tvOtherTel, tvPaymentMethod, tvRemarksInfo, tvSendType, tvShopContact, tvShopNo, tvShopTel,
          tvState, tvStoreName, tvSubmit);
    }
    // Runs only after a break. getResourceName turns the numeric id back into its
    // package-qualified name, such as package:id/tv_state, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
