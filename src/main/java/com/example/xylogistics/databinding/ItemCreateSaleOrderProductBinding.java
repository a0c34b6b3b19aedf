/*
 * Wraps one inflated sale-order product row so callers reach its twelve named child views as typed
 * fields instead of repeated lookups. Callers either call inflate, which builds the tree from
 * item_create_sale_order_product and hands it to bind, or call bind directly on a row view they
 * already hold, such as one being reused by a list. bind resolves every required child by id in a
 * fixed order, and the private constructor only stores the results, so a binding exists only when
 * every view was found. The row root also serves as homeItem, and getRoot returns that same
 * LinearLayout.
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
 * 销售订单商品条目的视图绑定
 */
public final class ItemCreateSaleOrderProductBinding implements ViewBinding {
    /**
     * The row's top-level view; it is the same object as homeItem, because bind passes the cast
     * root for both.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Not looked up by id: bind uses the root itself, so it is set whenever the root is a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout homeItem;

    @NonNull
    public final ImageView ivAdd;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final LinearLayout llTip;

    @NonNull
    public final RelativeLayout rlAdd;

    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final RelativeLayout rlDel;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvProductNum;

    @NonNull
    public final TextView tvTip;

    /**
     * Typed only as View, so widget-specific calls need a cast.
     */
    @NonNull
    public final View viewLine;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores the references.
     */
    private ItemCreateSaleOrderProductBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
                                              @NonNull ImageView ivAdd, @NonNull ImageView ivDel,
                                              @NonNull ImageView ivImage, @NonNull LinearLayout llTip,
                                              @NonNull RelativeLayout rlAdd, @NonNull RelativeLayout rlContent,
                                              @NonNull RelativeLayout rlDel, @NonNull TextView tvPrice,
                                              @NonNull TextView tvProductName, @NonNull TextView tvProductNum,
                                              @NonNull TextView tvTip, @NonNull View viewLine) {
        this.rootView = rootView;
        this.homeItem = homeItem;
        this.ivAdd = ivAdd;
        this.ivDel = ivDel;
        this.ivImage = ivImage;
        this.llTip = llTip;
        this.rlAdd = rlAdd;
        this.rlContent = rlContent;
        this.rlDel = rlDel;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvProductNum = tvProductNum;
        this.tvTip = tvTip;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the stored root, the same instance bind received, so the caller places the
        // inflated tree itself into a container or list row.
        return rootView;
    }

    @NonNull
    public static ItemCreateSaleOrderProductBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot resolve the root's layout_* attributes against a
        // container, so they are dropped and the returned row is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCreateSaleOrderProductBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets that container generate layout params for the root, while passing
        // false keeps the inflater from attaching it; with true, inflate would return the parent
        // instead of the row root.
        View root = inflater.inflate(R.layout.item_create_sale_order_product, parent, false);
        // When this is true, parent must be non-null, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Both inflate paths end here, so a freshly inflated layout goes through the same checks
        // as an existing view.
        return bind(root);
    }

    @NonNull
    public static ItemCreateSaleOrderProductBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails here with
        // ClassCastException, not with the missing-view message.
        LinearLayout homeItem = (LinearLayout) rootView;

        // Assigned just before each lookup, so after a break it holds the id that was not found.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // path; reaching the return means all twelve lookups succeeded.
        missingId:
        {
            id = R.id.iv_add;
            // findChildViewById searches beneath rootView and returns null when no view has the
            // id; a view with the id but another type fails the assignment with
            // ClassCastException.
            ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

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

            id = R.id.ll_tip;
            LinearLayout llTip = ViewBindings.findChildViewById(rootView, id);
            if (llTip == null) {
                break missingId;
            }

            id = R.id.rl_add;
            RelativeLayout rlAdd = ViewBindings.findChildViewById(rootView, id);
            if (rlAdd == null) {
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

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_product_num;
            TextView tvProductNum = ViewBindings.findChildViewById(rootView, id);
            if (tvProductNum == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // The root goes in twice, once as the private root and once as homeItem.
            return new ItemCreateSaleOrderProductBinding((LinearLayout) rootView, homeItem, ivAdd, ivDel, ivImage,
                    llTip, rlAdd, rlContent, rlDel, tvPrice, tvProductName, tvProductNum, tvTip, viewLine);
        }
        // Example: if iv_add and iv_del are found but iv_image is absent, the block breaks with id
        // equal to R.id.iv_image, so the message carries that resource's full name. Only the first
        // missing view in lookup order is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a caller that catches only other exception types will
        // not intercept a layout mismatch.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
