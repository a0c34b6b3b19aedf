/*
 * Gives typed access to the views of one sale-plan product row built from
 * item_create_sale_plan_product. inflate creates the tree and delegates to bind, and bind can also
 * be called on its own with an existing row view. bind looks up eight child ids in a fixed order
 * and calls the private constructor only after all of them are found, so every public field of a
 * returned binding is non-null. The root LinearLayout is stored both as the private root, which
 * getRoot returns, and as homeItem.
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

public final class ItemCreateSalePlanProductBinding implements ViewBinding {
    /**
     * Same object as homeItem; both come from the single cast in bind.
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
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvUnitName;

    /**
     * Reachable only through bind, which passes references it has already checked for null.
     */
    private ItemCreateSalePlanProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
                                             @NonNull ImageView ivDel, @NonNull ImageView ivImage,
                                             @NonNull RelativeLayout rlContent, @NonNull RelativeLayout rlDel,
                                             @NonNull TextView tvName, @NonNull TextView tvNum,
                                             @NonNull TextView tvTip, @NonNull TextView tvUnitName) {
        this.rootView = rootView;
        this.homeItem = homeItem;
        this.ivDel = ivDel;
        this.ivImage = ivImage;
        this.rlContent = rlContent;
        this.rlDel = rlDel;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvTip = tvTip;
        this.tvUnitName = tvUnitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCreateSalePlanProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent, so layout_* attributes on the row root are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateSalePlanProductBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching the row, so the returned View is the row root;
        // the parent is still used to build its layout params.
        View root = inflater.inflate(R.layout.item_create_sale_plan_product, parent, false);
        // A true flag with a null parent fails at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCreateSalePlanProductBinding bind(@NonNull View rootView) {
        // If rootView is not a LinearLayout, this cast throws ClassCastException before any child
        // is checked.
        LinearLayout homeItem = (LinearLayout) rootView;

        // Always holds the id of the lookup in progress, which is what the error path reports.
        int id;
        // Each failed lookup breaks out of this block, so the constructor runs only when all eight
        // views exist.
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

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_unit_name;
            TextView tvUnitName = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitName == null) {
                break missingId;
            }

            // rootView is cast again and passed alongside homeItem; both arguments refer to the
            // same view.
            return new ItemCreateSalePlanProductBinding((LinearLayout) rootView, homeItem, ivDel, ivImage, rlContent,
                    rlDel, tvName, tvNum, tvTip, tvUnitName);
        }
        // Example: if iv_del, iv_image and rl_content resolve but rl_del does not, id is
        // R.id.rl_del here, and its resource name goes into the message. Later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
