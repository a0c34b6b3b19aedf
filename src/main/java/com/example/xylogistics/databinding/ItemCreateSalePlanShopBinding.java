/*
 * Binds one sale-plan shop row from item_create_sale_plan_shop to typed fields. inflate builds the
 * tree and passes it to bind, and bind also serves existing row views. bind finds seven required
 * children in a fixed order and builds the binding only if none is missing, otherwise it throws
 * with the first missing id. The root LinearLayout is kept both privately for getRoot and publicly
 * as homeItem.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * 销售计划门店条目的视图绑定
 */
public final class ItemCreateSalePlanShopBinding implements ViewBinding {
    /**
     * Shares its instance with homeItem.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout homeItem;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlDel;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvTip;

    /**
     * Stores what bind found; it performs no checks of its own, since bind has already done them.
     */
    private ItemCreateSalePlanShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
                                          @NonNull ImageView ivDel, @NonNull ImageView ivImage,
                                          @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDel,
                                          @NonNull TextView tvMoney, @NonNull TextView tvName,
                                          @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.homeItem = homeItem;
        this.ivDel = ivDel;
        this.ivImage = ivImage;
        this.rlContent = rlContent;
        this.rlDel = rlDel;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateSalePlanShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached row whose root layout attributes are ignored, because no parent is
        // available to interpret them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateSalePlanShopBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The row is inflated unattached so that the method returns the row root, and it is
        // attached below only on request.
        View root = inflater.inflate(R.layout.item_create_sale_plan_shop, parent, false);
        // Requires a non-null parent in this case, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateSalePlanShopBinding bind(@NonNull View rootView) {
        // Any root that is not a LinearLayout stops here with ClassCastException.
        LinearLayout homeItem = (LinearLayout) rootView;

        // Updated before each lookup, so after a break it holds the id that failed.
        int id;
        // A break from this labeled block means at least one of the seven views is missing;
        // falling out of it leads only to the throw below.
        missingId:
        {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.rl_content;
            RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
            if (rlContent == null) {
                break missingId;
            }

            id = R.id.rl_del;
            RelativeLayout rlDel = ViewBindings.findChildViewById(rootView, id);
            if (rlDel == null) {
                break missingId;
            }

            // tv_money is looked up after rl_del and before tv_name, so when several views are
            // missing, this order decides which one is reported.
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // The cast root fills both the private root and homeItem.
            return new ItemCreateSalePlanShopBinding((LinearLayout) rootView, homeItem, ivDel, ivImage, rlContent,
                    rlDel, tvMoney, tvName, tvTip);
        }
        // Example: if only tv_tip is missing, the first six lookups pass, id ends as R.id.tv_tip,
        // and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
