/*
 * Binds the activity_choose_discount_shop layout's views, including a nested binding for its
 * empty-state section and two list views, to public final fields. inflate creates the tree and
 * hands its root to bind. bind checks twelve ids in order and stops with a NullPointerException at
 * the first missing one. When every lookup succeeds, the private constructor stores the references
 * and getRoot exposes the LinearLayout root.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChooseDiscountShopBinding implements ViewBinding {
    /**
     * Private root reference, returned through getRoot to satisfy ViewBinding.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSeek;

    @NonNull
    public final LayoutEmptyv2Binding layoutEmpty;

    @NonNull
    public final ListView regionList;

    @NonNull
    public final RelativeLayout rlClear;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final EditText seekNr;

    @NonNull
    public final ListView shopList;

    @NonNull
    public final SmartRefreshLayout swipeContainer;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHasSelectNum;

    @NonNull
    public final View viewPlaceholder;

    private ActivityChooseDiscountShopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivSeek,
            @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull ListView regionList,
            @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlSubmit,
            @NonNull EditText seekNr, @NonNull ListView shopList,
            @NonNull SmartRefreshLayout swipeContainer, @NonNull TextView tvCancel,
            @NonNull TextView tvHasSelectNum, @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSeek = ivSeek;
        this.layoutEmpty = layoutEmpty;
        this.regionList = regionList;
        this.rlClear = rlClear;
        this.rlSubmit = rlSubmit;
        this.seekNr = seekNr;
        this.shopList = shopList;
        this.swipeContainer = swipeContainer;
        this.tvCancel = tvCancel;
        this.tvHasSelectNum = tvHasSelectNum;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseDiscountShopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so nothing is attached and the caller adds the returned root where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseDiscountShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so attaching is done by the explicit addView below only when
        // attachToParent is true. In that case parent must be non-null.
        View root = inflater.inflate(R.layout.activity_choose_discount_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseDiscountShopBinding bind(@NonNull View rootView) {
        int id;
        // id is overwritten before every search, so after a break it names exactly the child that
        // was not found.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_seek;
            ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
            if (ivSeek == null) {
                break missingId;
            }

            id = R.id.layout_empty;
            // Only the presence of this view is checked; the next line wraps it in its own
            // binding.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

            // Searched after the nested binding is built, so a failure inside
            // LayoutEmptyv2Binding.bind would stop bind before region_list is examined.
            id = R.id.region_list;
            ListView regionList = ViewBindings.findChildViewById(rootView, id);
            if (regionList == null) {
                break missingId;
            }

            id = R.id.rl_clear;
            RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
            if (rlClear == null) {
                break missingId;
            }

            id = R.id.rl_submit;
            RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
            if (rlSubmit == null) {
                break missingId;
            }

            id = R.id.seek_nr;
            EditText seekNr = ViewBindings.findChildViewById(rootView, id);
            if (seekNr == null) {
                break missingId;
            }

            id = R.id.shop_list;
            ListView shopList = ViewBindings.findChildViewById(rootView, id);
            if (shopList == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_has_select_num;
            TextView tvHasSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHasSelectNum == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // All lookups returned non-null; the cast to LinearLayout assumes the layout root has
            // that class.
            return new ActivityChooseDiscountShopBinding((LinearLayout) rootView, ivClose, ivSeek,
                    binding_layoutEmpty, regionList, rlClear, rlSubmit, seekNr, shopList,
                    swipeContainer, tvCancel, tvHasSelectNum, viewPlaceholder);
        }
        // Example: if shop_list is absent while the seven ids before it are found, id equals
        // R.id.shop_list, and getResourceName supplies its full name to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
