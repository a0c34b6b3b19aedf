/*
 * Holds typed references to every required view in the fragment_home_customer layout: containers,
 * image views, two RecyclerView lists, text views and three plain View fields. inflate builds the
 * layout and passes its root to bind. bind looks up twenty-two children by id, in the same order
 * as the fields, and stops at the first absent one; otherwise it creates the binding through the
 * private constructor. Nothing here sets listeners, adapters or text, so code using the lists or
 * labels must configure them after binding.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class FragmentHomeCustomerBinding implements ViewBinding {
    /**
     * The root passed to bind; getRoot returns this same instance.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clNeedMoney;

    @NonNull
    public final ConstraintLayout clOrderRank;

    /**
     * One of three ImageFilterView fields; if the id resolves to a view of another class, the
     * implicit generic cast in bind throws ClassCastException instead of reporting a missing view.
     */
    @NonNull
    public final ImageFilterView ivAllCount;

    @NonNull
    public final ImageFilterView ivLostCount;

    @NonNull
    public final ImageFilterView ivThisCount;

    @NonNull
    public final ConstraintLayout linearLayout;

    /**
     * This class assigns neither an adapter nor a layout manager to either RecyclerView, so both
     * lists display nothing until the caller sets them.
     */
    @NonNull
    public final RecyclerView rlMoney;

    @NonNull
    public final RecyclerView rlOrderRank;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView tvAllCount;

    @NonNull
    public final TextView tvAllCountInfo;

    @NonNull
    public final TextView tvLostCount;

    @NonNull
    public final TextView tvLostCountInfo;

    @NonNull
    public final TextView tvMoneyMore;

    @NonNull
    public final TextView tvRankMore;

    @NonNull
    public final TextView tvThisCount;

    @NonNull
    public final TextView tvThisCountInfo;

    /**
     * Typed as plain View, so bind only checks that a view with this id exists, whatever its
     * class; the same holds for view2 and view3.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    /**
     * Private; its parameters follow the field order and bind passes them by position, so adding a
     * view means changing the field, this list and the bind call together.
     */
    private FragmentHomeCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clNeedMoney,
            @NonNull ConstraintLayout clOrderRank, @NonNull ImageFilterView ivAllCount,
            @NonNull ImageFilterView ivLostCount, @NonNull ImageFilterView ivThisCount,
            @NonNull ConstraintLayout linearLayout, @NonNull RecyclerView rlMoney,
            @NonNull RecyclerView rlOrderRank, @NonNull TextView textView1, @NonNull TextView textView2,
            @NonNull TextView textView4, @NonNull TextView tvAllCount, @NonNull TextView tvAllCountInfo,
            @NonNull TextView tvLostCount, @NonNull TextView tvLostCountInfo,
            @NonNull TextView tvMoneyMore, @NonNull TextView tvRankMore, @NonNull TextView tvThisCount,
            @NonNull TextView tvThisCountInfo, @NonNull View view, @NonNull View view2, @NonNull View view3) {
        this.rootView = rootView;
        this.clNeedMoney = clNeedMoney;
        this.clOrderRank = clOrderRank;
        this.ivAllCount = ivAllCount;
        this.ivLostCount = ivLostCount;
        this.ivThisCount = ivThisCount;
        this.linearLayout = linearLayout;
        this.rlMoney = rlMoney;
        this.rlOrderRank = rlOrderRank;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView4 = textView4;
        this.tvAllCount = tvAllCount;
        this.tvAllCountInfo = tvAllCountInfo;
        this.tvLostCount = tvLostCount;
        this.tvLostCountInfo = tvLostCountInfo;
        this.tvMoneyMore = tvMoneyMore;
        this.tvRankMore = tvRankMore;
        this.tvThisCount = tvThisCount;
        this.tvThisCountInfo = tvThisCountInfo;
        this.view = view;
        this.view2 = view2;
        this.view3 = view3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeCustomerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False keeps the inflater from attaching; attaching happens below only when asked for,
        // and a true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home_customer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the freshly inflated root, so a layout lacking any required view fails at
        // once, inside inflate.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeCustomerBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // Each step stores the id before its lookup, so when a lookup returns null and breaks out,
        // id names exactly that view. Example: with every view present except tv_rank_more, the
        // first sixteen lookups succeed, id is R.id.tv_rank_more at the break, and the message
        // names it even if later views are also absent.
        missingId: {
            id = R.id.cl_need_money;
            ConstraintLayout clNeedMoney = ViewBindings.findChildViewById(rootView, id);
            if (clNeedMoney == null) {
                break missingId;
            }

            id = R.id.cl_order_rank;
            ConstraintLayout clOrderRank = ViewBindings.findChildViewById(rootView, id);
            if (clOrderRank == null) {
                break missingId;
            }

            id = R.id.iv_all_count;
            ImageFilterView ivAllCount = ViewBindings.findChildViewById(rootView, id);
            if (ivAllCount == null) {
                break missingId;
            }

            id = R.id.iv_lost_count;
            ImageFilterView ivLostCount = ViewBindings.findChildViewById(rootView, id);
            if (ivLostCount == null) {
                break missingId;
            }

            id = R.id.iv_this_count;
            ImageFilterView ivThisCount = ViewBindings.findChildViewById(rootView, id);
            if (ivThisCount == null) {
                break missingId;
            }

            id = R.id.linearLayout;
            ConstraintLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = R.id.rl_money;
            RecyclerView rlMoney = ViewBindings.findChildViewById(rootView, id);
            if (rlMoney == null) {
                break missingId;
            }

            id = R.id.rl_order_rank;
            RecyclerView rlOrderRank = ViewBindings.findChildViewById(rootView, id);
            if (rlOrderRank == null) {
                break missingId;
            }

            id = R.id.textView1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) {
                break missingId;
            }

            id = R.id.textView2;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.textView4;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) {
                break missingId;
            }

            id = R.id.tv_all_count;
            TextView tvAllCount = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCount == null) {
                break missingId;
            }

            id = R.id.tv_all_count_info;
            TextView tvAllCountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCountInfo == null) {
                break missingId;
            }

            id = R.id.tv_lost_count;
            TextView tvLostCount = ViewBindings.findChildViewById(rootView, id);
            if (tvLostCount == null) {
                break missingId;
            }

            id = R.id.tv_lost_count_info;
            TextView tvLostCountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvLostCountInfo == null) {
                break missingId;
            }

            id = R.id.tv_money_more;
            TextView tvMoneyMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyMore == null) {
                break missingId;
            }

            id = R.id.tv_rank_more;
            TextView tvRankMore = ViewBindings.findChildViewById(rootView, id);
            if (tvRankMore == null) {
                break missingId;
            }

            id = R.id.tv_this_count;
            TextView tvThisCount = ViewBindings.findChildViewById(rootView, id);
            if (tvThisCount == null) {
                break missingId;
            }

            id = R.id.tv_this_count_info;
            TextView tvThisCountInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvThisCountInfo == null) {
                break missingId;
            }

            // Views matched only as View can't fail a class check, so these three lookups fail
            // only when the id is absent.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            // Reached only when all twenty-two lookups returned non-null; the cast requires the
            // root itself to be a ConstraintLayout.
            return new FragmentHomeCustomerBinding((ConstraintLayout) rootView, clNeedMoney, clOrderRank,
                    ivAllCount, ivLostCount, ivThisCount, linearLayout, rlMoney, rlOrderRank, textView1,
                    textView2, textView4, tvAllCount, tvAllCountInfo, tvLostCount, tvLostCountInfo,
                    tvMoneyMore, tvRankMore, tvThisCount, tvThisCountInfo, view, view2, view3);
        }
        // Turns the numeric id into its full resource name for the message; this runs only after a
        // break.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so callers that want to catch a missing view must catch
        // that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
