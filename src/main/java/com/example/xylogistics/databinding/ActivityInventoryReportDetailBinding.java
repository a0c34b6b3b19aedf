/*
 * Binds the views of the activity_inventory_report_detail layout, whose root is a LinearLayout,
 * into final typed fields. inflate builds the view tree and passes its root to bind. bind resolves
 * each required child in a fixed order and builds the binding only when all are present. Otherwise
 * it throws with the resource name of the first missing ID, and no binding is returned.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Inventory report detail screen ViewBinding entry point.
 */
public final class ActivityInventoryReportDetailBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is set only after bind casts the received view to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivStore;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llProductInfo;

    /**
     * Must be a NestedScrollView in the layout; any other class under scrollView fails the
     * assignment in bind with ClassCastException.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvBarcode;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvStandard;

    @NonNull
    public final TextView tvWarehouse;

    /**
     * Private so only bind constructs an instance. Arguments are positional and the five TextViews
     * share one type, so their order must match the call in bind exactly, or fields would point at
     * the wrong views.
     */
    private ActivityInventoryReportDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivStore, @NonNull LinearLayout llContainer,
            @NonNull LinearLayout llContent, @NonNull LinearLayout llProductInfo,
            @NonNull NestedScrollView scrollView, @NonNull TextView tvBarcode,
            @NonNull TextView tvNum, @NonNull TextView tvProductName,
            @NonNull TextView tvStandard, @NonNull TextView tvWarehouse) {
        this.rootView = rootView;
        this.ivStore = ivStore;
        this.llContainer = llContainer;
        this.llContent = llContent;
        this.llProductInfo = llProductInfo;
        this.scrollView = scrollView;
        this.tvBarcode = tvBarcode;
        this.tvNum = tvNum;
        this.tvProductName = tvProductName;
        this.tvStandard = tvStandard;
        this.tvWarehouse = tvWarehouse;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInventoryReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false return a detached root whose layout_* attributes produce no
        // LayoutParams until it is added to a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInventoryReportDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the layout root, not the parent, is returned. A true
        // attachToParent with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_inventory_report_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInventoryReportDetailBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this labeled block to the single error path after it.
        // The view variables stay local to the block, which is why the return is inside it.
        missingId: {
        // Order matters: when several views are missing, only the earliest in this sequence is
        // reported.
        id = R.id.iv_store;
        ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
        if (ivStore == null) {
            break missingId;
        }

        id = R.id.ll_container;
        LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
        if (llContainer == null) {
            break missingId;
        }

        id = R.id.ll_content;
        LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
        if (llContent == null) {
            break missingId;
        }

        id = R.id.ll_product_info;
        LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
        if (llProductInfo == null) {
            break missingId;
        }

        id = R.id.scrollView;
        NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
        if (scrollView == null) {
            break missingId;
        }

        id = R.id.tv_barcode;
        TextView tvBarcode = ViewBindings.findChildViewById(rootView, id);
        if (tvBarcode == null) {
            break missingId;
        }

        id = R.id.tv_num;
        TextView tvNum = ViewBindings.findChildViewById(rootView, id);
        if (tvNum == null) {
            break missingId;
        }

        id = R.id.tv_product_name;
        TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
        if (tvProductName == null) {
            break missingId;
        }

        id = R.id.tv_standard;
        TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
        if (tvStandard == null) {
            break missingId;
        }

        id = R.id.tv_warehouse;
        TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
        if (tvWarehouse == null) {
            break missingId;
        }

        // All child lookups have succeeded at this point. The cast still throws ClassCastException
        // if the root is not a LinearLayout.
        return new ActivityInventoryReportDetailBinding((LinearLayout) rootView, ivStore,
                llContainer, llContent, llProductInfo, scrollView, tvBarcode, tvNum,
                tvProductName, tvStandard, tvWarehouse);
        }
        // For example, if tv_num is absent while the views before it exist, id still equals
        // R.id.tv_num and the message ends with a name of the form package:id/tv_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
