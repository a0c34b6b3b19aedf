/*
 * Binds one visit-customer shop row from item_create_visit_shop to typed fields. inflate builds
 * the tree and calls bind, and bind can also be used on its own for existing row views. bind
 * requires six child views, checks them in a fixed order, and throws with the first id it cannot
 * find, so a returned binding never has a null field. The root LinearLayout is both the value
 * returned by getRoot and the public homeItem.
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
 * 拜访客户
 */
public final class ItemCreateVisitShopBinding implements ViewBinding {
    /**
     * Same instance as homeItem.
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
    public final TextView tvAddress;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so the null checks in bind cannot be bypassed.
     */
    private ItemCreateVisitShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
                                       @NonNull ImageView ivDel, @NonNull ImageView ivImage,
                                       @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDel,
                                       @NonNull TextView tvAddress, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.homeItem = homeItem;
        this.ivDel = ivDel;
        this.ivImage = ivImage;
        this.rlContent = rlContent;
        this.rlDel = rlDel;
        this.tvAddress = tvAddress;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateVisitShopBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached row; without a parent, the root's layout_* attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateVisitShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // The inflater is given the parent for layout params but told not to attach, so the row
        // root comes back rather than the parent.
        View root = inflater.inflate(R.layout.item_create_visit_shop, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateVisitShopBinding bind(@NonNull View rootView) {
        // Fails with ClassCastException before the lookups if the root is not a LinearLayout.
        LinearLayout homeItem = (LinearLayout) rootView;

        // Holds the id of the current lookup, so the error path can name it.
        int id;
        // The constructor below runs only if all six lookups succeed; any null breaks straight to
        // the error path.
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

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // homeItem and the cast rootView are the same view, passed as separate arguments.
            return new ItemCreateVisitShopBinding((LinearLayout) rootView, homeItem, ivDel, ivImage, rlContent,
                    rlDel, tvAddress, tvName);
        }
        // Example: with tv_address absent, the block breaks after four successful lookups with id
        // set to R.id.tv_address, so tv_name is never checked and the message names tv_address.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
