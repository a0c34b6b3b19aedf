/*
 * Gives typed access to one customer debt-detail row inflated from item_customer_debt_detail.
 * inflate builds the tree and hands it to bind, and bind can also wrap an existing row view.
 * Unlike the rows with a homeItem field, bind does not cast the root first: it looks up nine
 * children in order, and it casts the root to LinearLayout only when calling the constructor. A
 * returned binding therefore has every field set, and getRoot gives back the root that bind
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * item_customer_debt_detail
 */
public final class ItemCustomerDebtDetailBinding implements ViewBinding {
    /**
     * The row root; no public field exposes it apart from getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * llItem and llSelect are child containers found by id, separate from the root.
     */
    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llSelect;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvNeedMoney;

    @NonNull
    public final TextView tvOrderName;

    @NonNull
    public final TextView tvPayMoney;

    @NonNull
    public final TextView tvTotalMoney;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this, after every lookup has returned a non-null view.
     */
    private ItemCustomerDebtDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
                                          @NonNull LinearLayout llItem, @NonNull LinearLayout llSelect,
                                          @NonNull TextView tvDate, @NonNull TextView tvNeedMoney,
                                          @NonNull TextView tvOrderName, @NonNull TextView tvPayMoney,
                                          @NonNull TextView tvTotalMoney, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.llItem = llItem;
        this.llSelect = llSelect;
        this.tvDate = tvDate;
        this.tvNeedMoney = tvNeedMoney;
        this.tvOrderName = tvOrderName;
        this.tvPayMoney = tvPayMoney;
        this.tvTotalMoney = tvTotalMoney;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerDebtDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and its root layout_* attributes
        // are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerDebtDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Not attached here, so the return value stays the row root; attaching happens below only
        // when requested.
        View root = inflater.inflate(R.layout.item_customer_debt_detail, parent, false);
        // A null parent with this flag set fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerDebtDetailBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so a break leaves the failing id here.
        int id;
        // Any null lookup breaks out of this block, so the constructor is reached only when all
        // nine views are present.
        missingId:
        {
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.ll_item;
            LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
            if (llItem == null) {
                break missingId;
            }

            id = R.id.ll_select;
            LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
            if (llSelect == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            // This id and those that follow are mixed-case (tv_needMoney and the rest), unlike the
            // snake_case ids above; the lookup uses R.id exactly as generated.
            id = R.id.tv_needMoney;
            TextView tvNeedMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvNeedMoney == null) {
                break missingId;
            }

            id = R.id.tv_orderName;
            TextView tvOrderName = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderName == null) {
                break missingId;
            }

            id = R.id.tv_payMoney;
            TextView tvPayMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvPayMoney == null) {
                break missingId;
            }

            id = R.id.tv_totalMoney;
            TextView tvTotalMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalMoney == null) {
                break missingId;
            }

            id = R.id.tv_userName;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // The root cast happens only here, so a root that is not a LinearLayout but has all
            // nine children fails with ClassCastException, while a missing child is reported
            // first.
            return new ItemCustomerDebtDetailBinding((LinearLayout) rootView, ivSelect, llItem, llSelect, tvDate,
                    tvNeedMoney, tvOrderName, tvPayMoney, tvTotalMoney, tvUserName);
        }
        // Example: if the first five lookups succeed and tv_orderName is absent, id equals
        // R.id.tv_orderName, and that resource name is placed in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
