/*
 * Binds the views of the activity_choose_discount_product layout to public final fields, including
 * a nested binding for the empty-state block. Callers go through inflate, which creates the tree
 * and forwards its root to bind. bind searches for twelve ids one after another, aborts with a
 * NullPointerException at the first absent one, and otherwise constructs the object. The widget
 * set and lookup sequence match the commission product binding; only the layout resource differs.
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

public final class ActivityChooseDiscountProductBinding implements ViewBinding {
    /**
     * Returned by getRoot; typed LinearLayout because bind casts the inflated root to that class
     * before construction.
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
    public final RelativeLayout rlClear;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final EditText seekNr;

    @NonNull
    public final ListView spuList;

    @NonNull
    public final SmartRefreshLayout swipeContainer;

    @NonNull
    public final ListView tagList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHasSelectNum;

    @NonNull
    public final View viewPlaceholder;

    private ActivityChooseDiscountProductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivSeek,
            @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RelativeLayout rlClear,
            @NonNull RelativeLayout rlSubmit, @NonNull EditText seekNr, @NonNull ListView spuList,
            @NonNull SmartRefreshLayout swipeContainer, @NonNull ListView tagList,
            @NonNull TextView tvCancel, @NonNull TextView tvHasSelectNum,
            @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSeek = ivSeek;
        this.layoutEmpty = layoutEmpty;
        this.rlClear = rlClear;
        this.rlSubmit = rlSubmit;
        this.seekNr = seekNr;
        this.spuList = spuList;
        this.swipeContainer = swipeContainer;
        this.tagList = tagList;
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
    public static ActivityChooseDiscountProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseDiscountProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated against the parent without attaching it. Any attaching happens next
        // through addView, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_discount_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseDiscountProductBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides which id is reported when several are missing: only the first
        // failing one in the sequence below reaches the message.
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
            // Located as a generic View; presence is all that is tested before the nested binding
            // is built from it.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // Built before rl_clear is searched, so a failure inside LayoutEmptyv2Binding.bind
            // would stop bind before the later ids are checked.
            LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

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

            id = R.id.spu_list;
            ListView spuList = ViewBindings.findChildViewById(rootView, id);
            if (spuList == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.tag_list;
            ListView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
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

            // Every required view was found, so the constructor receives non-null references for
            // all twelve fields.
            return new ActivityChooseDiscountProductBinding((LinearLayout) rootView, ivClose, ivSeek,
                    binding_layoutEmpty, rlClear, rlSubmit, seekNr, spuList, swipeContainer, tagList,
                    tvCancel, tvHasSelectNum, viewPlaceholder);
        }
        // Example: with tag_list absent but every earlier id present, id holds R.id.tag_list here,
        // and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
