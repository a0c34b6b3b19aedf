/*
 * Binds the views of the activity_inventory_report layout, whose root is a FrameLayout, into final
 * typed fields. inflate produces the view tree and passes its root to bind. bind looks up each
 * required child in order and stops at the first missing one, throwing with its resource name;
 * otherwise it builds the binding. The layout_empty child is handled differently: it is found as a
 * plain View and then wrapped by LayoutEmptyv2Binding, so this binding holds another binding.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Inventory report screen ViewBinding entry point.
 */
public final class ActivityInventoryReportBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etSeek;

    @NonNull
    public final ImageView ivSeek;

    /**
     * A nested binding rather than a view; its views are reached through it instead of through
     * fields of this class.
     */
    @NonNull
    public final LayoutEmptyv2Binding layoutEmpty;

    @NonNull
    public final LinearLayout llSearchLayout;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final RelativeLayout rlClear;

    @NonNull
    public final RelativeLayout rlSearch;

    @NonNull
    public final SmartRefreshLayout swipeContainer;

    private ActivityInventoryReportBinding(@NonNull FrameLayout rootView, @NonNull EditText etSeek,
            @NonNull ImageView ivSeek, @NonNull LayoutEmptyv2Binding layoutEmpty,
            @NonNull LinearLayout llSearchLayout, @NonNull RecyclerView recycleView,
            @NonNull RelativeLayout rlClear, @NonNull RelativeLayout rlSearch,
            @NonNull SmartRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.etSeek = etSeek;
        this.ivSeek = ivSeek;
        this.layoutEmpty = layoutEmpty;
        this.llSearchLayout = llSearchLayout;
        this.recycleView = recycleView;
        this.rlClear = rlClear;
        this.rlSearch = rlSearch;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout's own root is returned. Attachment, if
        // requested, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_inventory_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryReportBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
        id = R.id.et_seek;
        EditText etSeek = ViewBindings.findChildViewById(rootView, id);
        if (etSeek == null) {
            break missingId;
        }

        id = R.id.iv_seek;
        ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
        if (ivSeek == null) {
            break missingId;
        }

        id = R.id.layout_empty;
        // Looked up as a plain View because its children are resolved by a separate binding class
        // rather than by this method.
        View layoutEmptyView = ViewBindings.findChildViewById(rootView, id);
        if (layoutEmptyView == null) {
            break missingId;
        }
        // Any exception from LayoutEmptyv2Binding.bind propagates directly out of this method and
        // skips the missingId message below.
        LayoutEmptyv2Binding layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmptyView);

        id = R.id.ll_search_layout;
        LinearLayout llSearchLayout = ViewBindings.findChildViewById(rootView, id);
        if (llSearchLayout == null) {
            break missingId;
        }

        id = R.id.recycleView;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        if (recycleView == null) {
            break missingId;
        }

        id = R.id.rl_clear;
        RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
        if (rlClear == null) {
            break missingId;
        }

        id = R.id.rl_search;
        RelativeLayout rlSearch = ViewBindings.findChildViewById(rootView, id);
        if (rlSearch == null) {
            break missingId;
        }

        id = R.id.swipe_container;
        // A view of another class under swipe_container fails with ClassCastException at this
        // assignment rather than returning null.
        SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
        if (swipeContainer == null) {
            break missingId;
        }

        // The FrameLayout cast is the final check, so a layout whose root changes class fails here
        // after all child lookups pass.
        return new ActivityInventoryReportBinding((FrameLayout) rootView, etSeek, ivSeek,
                layoutEmpty, llSearchLayout, recycleView, rlClear, rlSearch, swipeContainer);
        }
        // id still holds the ID assigned just before the failing lookup, so the message names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
