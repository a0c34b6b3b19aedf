/*
 * Holds typed references to the views of the activity_indent_goods_detail layout so callers can
 * reach them without their own lookups. Either inflate overload turns the layout resource into a
 * view tree and passes its root to bind, and bind can also be called directly on a tree inflated
 * elsewhere. bind resolves each required child ID in a fixed order. It either builds the binding
 * through the private constructor or throws, naming the first ID it could not find. Once built the
 * binding does not change: all references are final, and getRoot returns the same view that bind
 * received.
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

/**
 * Goods indent detail screen ViewBinding entry point.
 */
public final class ActivityIndentGoodsDetailBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind stores it only after casting the view it received to
     * LinearLayout, so a layout whose top element is another class fails at that cast.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These ImageView fields, like the other view fields here, are set once by the constructor and
     * are non-null, because bind throws before construction whenever any lookup returns null.
     */
    @NonNull
    public final ImageView ivCancelInfo;

    @NonNull
    public final ImageView ivCancelInfoContent;

    @NonNull
    public final ImageView ivFinishReason;

    @NonNull
    public final ImageView ivPayInfo;

    @NonNull
    public final ImageView ivProductInfo;

    @NonNull
    public final ImageView ivRemarkInfo;

    /**
     * Each LinearLayout field is typed by the class bind expects. A view of another class under
     * that ID fails the assignment from the generic findChildViewById result with
     * ClassCastException.
     */
    @NonNull
    public final LinearLayout llBottomBtn;

    @NonNull
    public final LinearLayout llBottomBtn2;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llCancelContent;

    @NonNull
    public final LinearLayout llCancelInfo;

    @NonNull
    public final LinearLayout llCancelReason;

    @NonNull
    public final LinearLayout llFinishReason;

    @NonNull
    public final LinearLayout llFinishReasonInfo;

    @NonNull
    public final LinearLayout llOrderContent;

    @NonNull
    public final LinearLayout llPayInfo;

    @NonNull
    public final LinearLayout llProductInfo;

    @NonNull
    public final LinearLayout llRemainTotal;

    @NonNull
    public final LinearLayout llRemark;

    @NonNull
    public final LinearLayout llRemarkInfo;

    /**
     * The binding exposes this RecyclerView but sets no adapter or layout manager on it, so
     * callers attach both themselves.
     */
    @NonNull
    public final RecyclerView recycleView;

    /**
     * Nothing in this class writes to the TextView fields; they keep whatever text the layout
     * gives them until callers change it.
     */
    @NonNull
    public final TextView tvAmountTotal;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCancelDate;

    @NonNull
    public final TextView tvCancelInfo;

    @NonNull
    public final TextView tvCancelName;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final TextView tvCheckPass;

    @NonNull
    public final TextView tvCreateUser;

    @NonNull
    public final TextView tvFinishReason;

    @NonNull
    public final TextView tvOrderType;

    @NonNull
    public final TextView tvOtherPhone;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvRemainTotal;

    @NonNull
    public final TextView tvRemarkInfo;

    @NonNull
    public final TextView tvShopContact;

    @NonNull
    public final TextView tvShopName;

    @NonNull
    public final TextView tvState;

    @NonNull
    public final TextView tvSubmit;

    /**
     * Private so that bind is the only way to create an instance, which means every argument has
     * already passed its null check. Arguments are positional and many share a type, so swapping
     * two TextView arguments here or in the call inside bind still compiles but points fields at
     * the wrong views.
     */
    private ActivityIndentGoodsDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancelInfo,
            @NonNull ImageView ivCancelInfoContent, @NonNull ImageView ivFinishReason,
            @NonNull ImageView ivPayInfo, @NonNull ImageView ivProductInfo,
            @NonNull ImageView ivRemarkInfo, @NonNull LinearLayout llBottomBtn,
            @NonNull LinearLayout llBottomBtn2, @NonNull LinearLayout llCancel,
            @NonNull LinearLayout llCancelContent, @NonNull LinearLayout llCancelInfo,
            @NonNull LinearLayout llCancelReason, @NonNull LinearLayout llFinishReason,
            @NonNull LinearLayout llFinishReasonInfo, @NonNull LinearLayout llOrderContent,
            @NonNull LinearLayout llPayInfo, @NonNull LinearLayout llProductInfo,
            @NonNull LinearLayout llRemainTotal, @NonNull LinearLayout llRemark,
            @NonNull LinearLayout llRemarkInfo, @NonNull RecyclerView recycleView,
            @NonNull TextView tvAmountTotal, @NonNull TextView tvCancel, @NonNull TextView tvCancelDate,
            @NonNull TextView tvCancelInfo, @NonNull TextView tvCancelName, @NonNull TextView tvCancelTime,
            @NonNull TextView tvCheckPass, @NonNull TextView tvCreateUser, @NonNull TextView tvFinishReason,
            @NonNull TextView tvOrderType, @NonNull TextView tvOtherPhone, @NonNull TextView tvPhone,
            @NonNull TextView tvRemainTotal, @NonNull TextView tvRemarkInfo,
            @NonNull TextView tvShopContact, @NonNull TextView tvShopName, @NonNull TextView tvState,
            @NonNull TextView tvSubmit) {
        this.rootView = rootView;
        this.ivCancelInfo = ivCancelInfo;
        this.ivCancelInfoContent = ivCancelInfoContent;
        this.ivFinishReason = ivFinishReason;
        this.ivPayInfo = ivPayInfo;
        this.ivProductInfo = ivProductInfo;
        this.ivRemarkInfo = ivRemarkInfo;
        this.llBottomBtn = llBottomBtn;
        this.llBottomBtn2 = llBottomBtn2;
        this.llCancel = llCancel;
        this.llCancelContent = llCancelContent;
        this.llCancelInfo = llCancelInfo;
        this.llCancelReason = llCancelReason;
        this.llFinishReason = llFinishReason;
        this.llFinishReasonInfo = llFinishReasonInfo;
        this.llOrderContent = llOrderContent;
        this.llPayInfo = llPayInfo;
        this.llProductInfo = llProductInfo;
        this.llRemainTotal = llRemainTotal;
        this.llRemark = llRemark;
        this.llRemarkInfo = llRemarkInfo;
        this.recycleView = recycleView;
        this.tvAmountTotal = tvAmountTotal;
        this.tvCancel = tvCancel;
        this.tvCancelDate = tvCancelDate;
        this.tvCancelInfo = tvCancelInfo;
        this.tvCancelName = tvCancelName;
        this.tvCancelTime = tvCancelTime;
        this.tvCheckPass = tvCheckPass;
        this.tvCreateUser = tvCreateUser;
        this.tvFinishReason = tvFinishReason;
        this.tvOrderType = tvOrderType;
        this.tvOtherPhone = tvOtherPhone;
        this.tvPhone = tvPhone;
        this.tvRemainTotal = tvRemainTotal;
        this.tvRemarkInfo = tvRemarkInfo;
        this.tvShopContact = tvShopContact;
        this.tvShopName = tvShopName;
        this.tvState = tvState;
        this.tvSubmit = tvSubmit;
    }

    /**
     * Returns the root exactly as passed to bind, typed as LinearLayout so callers need no cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and false, so the returned root is detached. Without a parent,
     * LayoutInflater creates no LayoutParams from the root element's layout_* attributes until the
     * view is added somewhere.
     */
    @NonNull
    public static ActivityIndentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it in one step. With attachToParent true the parent must be
     * non-null, since addView is called on it directly and a null parent throws
     * NullPointerException.
     */
    @NonNull
    public static ActivityIndentGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the call returns the layout's own root rather than the
        // parent. The parent is still passed so the root gets LayoutParams generated for that
        // parent.
        View root = inflater.inflate(R.layout.activity_indent_goods_detail, parent, false);
        // Attaching by hand after inflation keeps root pointing at the layout root in both cases,
        // which bind needs because it casts that view to LinearLayout.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child ID surfaces here as the exception from bind, after inflation and any
        // attachment to the parent have already happened.
        return bind(root);
    }

    /**
     * Returns a binding only when every required child of rootView is found. The labeled block
     * sends every failed lookup to one error path while the latest ID stays in id. Example: if
     * iv_cancel_info is found but iv_cancel_info_content is not, the break leaves id equal to
     * R.id.iv_cancel_info_content, and the exception message ends with a name of the form
     * package:id/iv_cancel_info_content.
     */
    @NonNull
    public static ActivityIndentGoodsDetailBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so it is still in scope after a break. Each step
        // assigns it before its lookup, so after a break it holds the ID that failed.
        int id;
        // The block ends in a return, so control reaches the code after it only through a break,
        // meaning some lookup returned null.
        missingId: {
        // Lookups run in this order, so when several views are missing only the first in this
        // sequence is reported; adding it may reveal the next one.
        id = R.id.iv_cancel_info;
        // findChildViewById searches the views below rootView, so a view is found only if it is a
        // descendant of the root.
        ImageView ivCancelInfo = ViewBindings.findChildViewById(rootView, id);
        // On null, the break skips every later lookup and the constructor call, so no partial
        // binding is ever built.
        if (ivCancelInfo == null) {
            break missingId;
        }

        id = R.id.iv_cancel_info_content;
        ImageView ivCancelInfoContent = ViewBindings.findChildViewById(rootView, id);
        if (ivCancelInfoContent == null) {
            break missingId;
        }

        id = R.id.iv_finishReason;
        ImageView ivFinishReason = ViewBindings.findChildViewById(rootView, id);
        if (ivFinishReason == null) {
            break missingId;
        }

        id = R.id.iv_pay_info;
        ImageView ivPayInfo = ViewBindings.findChildViewById(rootView, id);
        if (ivPayInfo == null) {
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

        id = R.id.ll_bottom_btn;
        LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
        if (llBottomBtn == null) {
            break missingId;
        }

        id = R.id.ll_bottom_btn2;
        LinearLayout llBottomBtn2 = ViewBindings.findChildViewById(rootView, id);
        if (llBottomBtn2 == null) {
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

        id = R.id.ll_cancel_info;
        LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
        if (llCancelInfo == null) {
            break missingId;
        }

        id = R.id.ll_cancel_reason;
        LinearLayout llCancelReason = ViewBindings.findChildViewById(rootView, id);
        if (llCancelReason == null) {
            break missingId;
        }

        id = R.id.ll_finishReason;
        LinearLayout llFinishReason = ViewBindings.findChildViewById(rootView, id);
        if (llFinishReason == null) {
            break missingId;
        }

        id = R.id.ll_finishReason_info;
        LinearLayout llFinishReasonInfo = ViewBindings.findChildViewById(rootView, id);
        if (llFinishReasonInfo == null) {
            break missingId;
        }

        id = R.id.ll_order_content;
        LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
        if (llOrderContent == null) {
            break missingId;
        }

        id = R.id.ll_pay_info;
        LinearLayout llPayInfo = ViewBindings.findChildViewById(rootView, id);
        if (llPayInfo == null) {
            break missingId;
        }

        id = R.id.ll_product_info;
        LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
        if (llProductInfo == null) {
            break missingId;
        }

        id = R.id.ll_remainTotal;
        LinearLayout llRemainTotal = ViewBindings.findChildViewById(rootView, id);
        if (llRemainTotal == null) {
            break missingId;
        }

        id = R.id.ll_remark;
        LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
        if (llRemark == null) {
            break missingId;
        }

        id = R.id.ll_remark_info;
        LinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
        if (llRemarkInfo == null) {
            break missingId;
        }

        // R.id.recycleView must exist under exactly this name; renaming the ID in the layout makes
        // this reference fail to compile.
        id = R.id.recycleView;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        if (recycleView == null) {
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

        id = R.id.tv_cancel_date;
        TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
        if (tvCancelDate == null) {
            break missingId;
        }

        id = R.id.tv_cancelInfo;
        TextView tvCancelInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvCancelInfo == null) {
            break missingId;
        }

        id = R.id.tv_cancel_name;
        TextView tvCancelName = ViewBindings.findChildViewById(rootView, id);
        if (tvCancelName == null) {
            break missingId;
        }

        id = R.id.tv_cancel_time;
        TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
        if (tvCancelTime == null) {
            break missingId;
        }

        id = R.id.tv_check_pass;
        TextView tvCheckPass = ViewBindings.findChildViewById(rootView, id);
        if (tvCheckPass == null) {
            break missingId;
        }

        id = R.id.tv_createUser;
        TextView tvCreateUser = ViewBindings.findChildViewById(rootView, id);
        if (tvCreateUser == null) {
            break missingId;
        }

        id = R.id.tv_finishReason;
        TextView tvFinishReason = ViewBindings.findChildViewById(rootView, id);
        if (tvFinishReason == null) {
            break missingId;
        }

        id = R.id.tv_orderType;
        TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
        if (tvOrderType == null) {
            break missingId;
        }

        id = R.id.tv_other_phone;
        TextView tvOtherPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvOtherPhone == null) {
            break missingId;
        }

        id = R.id.tv_phone;
        TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
        if (tvPhone == null) {
            break missingId;
        }

        id = R.id.tv_remainTotal;
        TextView tvRemainTotal = ViewBindings.findChildViewById(rootView, id);
        if (tvRemainTotal == null) {
            break missingId;
        }

        id = R.id.tv_remark_info;
        TextView tvRemarkInfo = ViewBindings.findChildViewById(rootView, id);
        if (tvRemarkInfo == null) {
            break missingId;
        }

        id = R.id.tv_shopContact;
        TextView tvShopContact = ViewBindings.findChildViewById(rootView, id);
        if (tvShopContact == null) {
            break missingId;
        }

        id = R.id.tv_shop_name;
        TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
        if (tvShopName == null) {
            break missingId;
        }

        id = R.id.tv_state;
        TextView tvState = ViewBindings.findChildViewById(rootView, id);
        if (tvState == null) {
            break missingId;
        }

        // Last required lookup; reaching the return below means every view variable declared in
        // this block is non-null.
        id = R.id.tv_submit;
        TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
        if (tvSubmit == null) {
            break missingId;
        }

        // The view variables are local to the labeled block, so the binding must be built inside
        // it. The rootView cast is the last check: it throws ClassCastException if the root is not
        // a LinearLayout, even after all child lookups succeeded.
        return new ActivityIndentGoodsDetailBinding((LinearLayout) rootView, ivCancelInfo,
                ivCancelInfoContent, ivFinishReason, ivPayInfo, ivProductInfo, ivRemarkInfo,
                llBottomBtn, llBottomBtn2, llCancel, llCancelContent, llCancelInfo, llCancelReason,
                llFinishReason, llFinishReasonInfo, llOrderContent, llPayInfo, llProductInfo,
                llRemainTotal, llRemark, llRemarkInfo, recycleView, tvAmountTotal, tvCancel,
                tvCancelDate, tvCancelInfo, tvCancelName, tvCancelTime, tvCheckPass,
                tvCreateUser, tvFinishReason, tvOrderType, tvOtherPhone, tvPhone,
                tvRemainTotal, tvRemarkInfo, tvShopContact, tvShopName, tvState, tvSubmit);
        }
        // getResourceName turns the numeric ID into a readable package:type/entry name, so the
        // message names the view instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Both inflate overloads and bind raise this for a layout that lacks a required view, and
        // callers get no binding at all.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
