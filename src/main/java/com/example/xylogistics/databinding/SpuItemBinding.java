/*
 * Binds the views of the spu_item layout to typed final fields, so code that fills a row can reach
 * them without searching the tree again. inflate builds the layout, optionally adds it to a
 * parent, and passes the root to bind; bind can also be called on a view that is already inflated.
 * bind checks 14 child IDs in order and throws a NullPointerException naming the first one that is
 * absent, so a returned instance has every field filled. The root doubles as homeItem.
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

public final class SpuItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Refers to the root LinearLayout itself, so it equals getRoot(); no separate child backs this
     * field.
     */
    @NonNull
    public final LinearLayout homeItem;

    @NonNull
    public final ImageView ivSpu;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llProductDetail;

    @NonNull
    public final LinearLayout llQty;

    @NonNull
    public final LinearLayout llSpu;

    @NonNull
    public final TextView spuGg;

    @NonNull
    public final TextView spuJg;

    @NonNull
    public final TextView spuName;

    @NonNull
    public final TextView spuWms;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvNumTip;

    @NonNull
    public final TextView tvQtyTip;

    @NonNull
    public final TextView tvReturnPrice;

    /**
     * Typed only as View, so callers get no widget-specific methods, and bind accepts any view
     * class that carries the view_last_line ID.
     */
    @NonNull
    public final View viewLastLine;

    /**
     * Private; only bind calls it, and only after every child lookup has succeeded.
     */
    private SpuItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout homeItem,
            @NonNull ImageView ivSpu, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llProductDetail, @NonNull LinearLayout llQty,
            @NonNull LinearLayout llSpu, @NonNull TextView spuGg, @NonNull TextView spuJg,
            @NonNull TextView spuName, @NonNull TextView spuWms, @NonNull TextView tvNum,
            @NonNull TextView tvNumTip, @NonNull TextView tvQtyTip, @NonNull TextView tvReturnPrice,
            @NonNull View viewLastLine) {
        this.rootView = rootView;
        this.homeItem = homeItem;
        this.ivSpu = ivSpu;
        this.llContent = llContent;
        this.llProductDetail = llProductDetail;
        this.llQty = llQty;
        this.llSpu = llSpu;
        this.spuGg = spuGg;
        this.spuJg = spuJg;
        this.spuName = spuName;
        this.spuWms = spuWms;
        this.tvNum = tvNum;
        this.tvNumTip = tvNumTip;
        this.tvQtyTip = tvQtyTip;
        this.tvReturnPrice = tvReturnPrice;
        this.viewLastLine = viewLastLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // A shortcut with no parent and no attaching, so the returned root has no layout params
        // taken from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so the returned view is the layout root
        // that bind expects, not the parent.
        View root = inflater.inflate(R.layout.spu_item, parent, false);
        if (attachToParent) {
            // parent must be non-null here whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SpuItemBinding bind(@NonNull View rootView) {
        // Tracks the ID of the current lookup, so the exception after the block can report it.
        int id;
        missingId: {
            // The first step is the cast of the root, with no null check because the root is the
            // view itself. A root that is not a LinearLayout throws ClassCastException before any
            // lookup runs.
            LinearLayout homeItem = (LinearLayout) rootView;

            id = R.id.iv_spu;
            ImageView ivSpu = ViewBindings.findChildViewById(rootView, id);
            if (ivSpu == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_product_detail;
            LinearLayout llProductDetail = ViewBindings.findChildViewById(rootView, id);
            if (llProductDetail == null) {
                break missingId;
            }

            id = R.id.ll_qty;
            LinearLayout llQty = ViewBindings.findChildViewById(rootView, id);
            if (llQty == null) {
                break missingId;
            }

            id = R.id.ll_spu;
            LinearLayout llSpu = ViewBindings.findChildViewById(rootView, id);
            if (llSpu == null) {
                break missingId;
            }

            id = R.id.spu_gg;
            TextView spuGg = ViewBindings.findChildViewById(rootView, id);
            if (spuGg == null) {
                break missingId;
            }

            id = R.id.spu_jg;
            TextView spuJg = ViewBindings.findChildViewById(rootView, id);
            if (spuJg == null) {
                break missingId;
            }

            id = R.id.spu_name;
            TextView spuName = ViewBindings.findChildViewById(rootView, id);
            if (spuName == null) {
                break missingId;
            }

            id = R.id.spu_wms;
            TextView spuWms = ViewBindings.findChildViewById(rootView, id);
            if (spuWms == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_num_tip;
            TextView tvNumTip = ViewBindings.findChildViewById(rootView, id);
            if (tvNumTip == null) {
                break missingId;
            }

            id = R.id.tv_qty_tip;
            TextView tvQtyTip = ViewBindings.findChildViewById(rootView, id);
            if (tvQtyTip == null) {
                break missingId;
            }

            id = R.id.tv_return_price;
            TextView tvReturnPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnPrice == null) {
                break missingId;
            }

            // Looked up as a plain View, so a widget of any type with this ID passes the check.
            id = R.id.view_last_line;
            View viewLastLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLastLine == null) {
                break missingId;
            }

            // Reached only after all 14 lookups found a view.
            return new SpuItemBinding((LinearLayout) rootView, homeItem, ivSpu, llContent,
                    llProductDetail, llQty, llSpu, spuGg, spuJg, spuName, spuWms, tvNum, tvNumTip,
                    tvQtyTip, tvReturnPrice, viewLastLine);
        }
        // Converts the last assigned ID into a readable resource name for the message. For
        // example, if ll_qty is absent, ll_product_detail and every earlier ID were found, and
        // ll_qty is the one reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
