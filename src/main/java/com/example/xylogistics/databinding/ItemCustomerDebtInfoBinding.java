/*
 * Binds the customer info header row inflated from item_customer_debt_info to typed fields.
 * inflate creates the tree and passes it to bind, which also accepts an existing view. bind
 * requires seven children, resolves them in a fixed order, and throws with the first missing id;
 * it casts the root to LinearLayout only when it builds the binding. Every field of a returned
 * binding is therefore non-null, and getRoot returns the root passed to bind.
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
 * 客户信息
 */
public final class ItemCustomerDebtInfoBinding implements ViewBinding {
    /**
     * Returned by getRoot; it has no public field of its own.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStore;

    /**
     * llOtherPhone and tvPhone2 are separate required views, so a layout without them fails in
     * bind.
     */
    @NonNull
    public final LinearLayout llOtherPhone;

    @NonNull
    public final TextView tvBossName;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final TextView tvPhone2;

    @NonNull
    public final TextView tvStoreName;

    /**
     * Private, so every instance has passed the lookups in bind.
     */
    private ItemCustomerDebtInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStore,
                                        @NonNull LinearLayout llOtherPhone, @NonNull TextView tvBossName,
                                        @NonNull TextView tvMoney, @NonNull TextView tvPhone,
                                        @NonNull TextView tvPhone2, @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.ivStore = ivStore;
        this.llOtherPhone = llOtherPhone;
        this.tvBossName = tvBossName;
        this.tvMoney = tvMoney;
        this.tvPhone = tvPhone;
        this.tvPhone2 = tvPhone2;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomerDebtInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // The result is detached and has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomerDebtInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                      boolean attachToParent) {
        // The inflater is told not to attach, so this returns the row root; attaching is handled
        // below.
        View root = inflater.inflate(R.layout.item_customer_debt_info, parent, false);
        // When the flag is true, parent cannot be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomerDebtInfoBinding bind(@NonNull View rootView) {
        // Set before each lookup so the error path knows which one failed.
        int id;
        // Breaking out of this block skips the return, so the throw below runs only when a view is
        // missing.
        missingId:
        {
            id = R.id.iv_store;
            ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.ll_other_phone;
            LinearLayout llOtherPhone = ViewBindings.findChildViewById(rootView, id);
            if (llOtherPhone == null) {
                break missingId;
            }

            id = R.id.tv_boss_name;
            TextView tvBossName = ViewBindings.findChildViewById(rootView, id);
            if (tvBossName == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tv_phone2;
            TextView tvPhone2 = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone2 == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
            if (tvStoreName == null) {
                break missingId;
            }

            // The root cast happens here, after all lookups, so a wrong root type surfaces as
            // ClassCastException only when no child is missing.
            return new ItemCustomerDebtInfoBinding((LinearLayout) rootView, ivStore, llOtherPhone, tvBossName, tvMoney,
                    tvPhone, tvPhone2, tvStoreName);
        }
        // Example: if iv_store, ll_other_phone and tv_boss_name resolve but tv_money does not, id
        // is R.id.tv_money, and the message carries its full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
