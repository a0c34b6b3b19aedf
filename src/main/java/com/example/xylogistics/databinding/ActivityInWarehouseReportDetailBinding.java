/*
 * Binds the views of the activity_in_warehouse_report_detail layout to typed fields, so callers
 * reach them without their own lookups. Callers either inflate the layout through inflate, which
 * builds the view tree and then hands it to bind, or pass an already inflated root straight to
 * bind. bind resolves sixteen child ids in a fixed order and builds the instance only when every
 * one is found, so each public field holds a non-null view. The first id it cannot find ends
 * binding with a NullPointerException that names it.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * View binding for activity_in_warehouse_report_detail.xml.
 */
public final class ActivityInWarehouseReportDetailBinding implements ViewBinding {

    /**
     * Root LinearLayout of activity_in_warehouse_report_detail.xml.
     */
    private final LinearLayout rootView;

    /**
     * ID:iv_store.
     */
    public final ImageView ivStore;

    /**
     * ID:ll_client_info.
     */
    public final LinearLayout llClientInfo;

    /**
     * ID:ll_container_info.
     */
    public final LinearLayout llContainerInfo;

    /**
     * ID:ll_content.
     */
    public final LinearLayout llContent;

    /**
     * ID:ll_free_info.
     */
    public final LinearLayout llFreeInfo;

    /**
     * ID:ll_order_num.
     */
    public final LinearLayout llOrderNum;

    /**
     * ID:ll_product_info.
     */
    public final LinearLayout llProductInfo;

    /**
     * ID:scrollView.
     */
    public final NestedScrollView scrollView;

    /**
     * ID:tv_barcode.
     */
    public final TextView tvBarcode;

    /**
     * ID:tv_client_info.
     */
    public final TextView tvClientInfo;

    /**
     * ID:tv_createDate.
     */
    public final TextView tvCreateDate;

    /**
     * ID:tv_product_name.
     */
    public final TextView tvProductName;

    /**
     * ID:tv_put_num.
     */
    public final TextView tvPutNum;

    /**
     * ID:tv_standard.
     */
    public final TextView tvStandard;

    /**
     * ID:tv_state.
     */
    public final TextView tvState;

    /**
     * ID:tv_warehouse.
     */
    public final TextView tvWarehouse;

    /**
     * Private, so bind is the only way to get an instance, and bind passes only views it has
     * already checked for null. Many parameters share a type, so a swapped argument at the call in
     * bind would still compile; keep that call in the same order as this list.
     */
    private ActivityInWarehouseReportDetailBinding(LinearLayout rootView, ImageView ivStore,
            LinearLayout llClientInfo, LinearLayout llContainerInfo, LinearLayout llContent,
              LinearLayout llFreeInfo,
            LinearLayout llOrderNum, LinearLayout llProductInfo, NestedScrollView scrollView,
            TextView tvBarcode,
            TextView tvClientInfo, TextView tvCreateDate, TextView tvProductName,
            TextView tvPutNum, TextView tvStandard, TextView tvState, TextView tvWarehouse) {
        this.rootView=rootView;
        this.ivStore=ivStore;
        this.llClientInfo=llClientInfo;
        this.llContainerInfo=llContainerInfo;
        this.llContent=llContent;
        this.llFreeInfo=llFreeInfo;
        this.llOrderNum=llOrderNum;
        this.llProductInfo=llProductInfo;
        this.scrollView=scrollView;
        this.tvBarcode=tvBarcode;
        this.tvClientInfo=tvClientInfo;
        this.tvCreateDate=tvCreateDate;
        this.tvProductName=tvProductName;
        this.tvPutNum=tvPutNum;
        this.tvStandard=tvStandard;
        this.tvState=tvState;
        this.tvWarehouse=tvWarehouse;
    }

    /**
     * Returns the LinearLayout that bind cast from the view it was given. When the layout was
     * inflated without attaching, this is the view the caller must add or set as content.
     */
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent and no attaching, so the returned root is detached and gets no layout params
     * from a container.
     */
    public static ActivityInWarehouseReportDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityInWarehouseReportDetailBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, so parent serves only to build layout params for the
        // root. Attaching is done separately below, so the root is bound the same way whether or
        // not it is attached.
        View root = inflater.inflate(R.layout.activity_in_warehouse_report_detail, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails in two ways: with a NullPointerException when a required id is absent, and with a
     * ClassCastException when rootView is not a LinearLayout.
     */
    public static ActivityInWarehouseReportDetailBinding bind(View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        // Any break leaves this labeled block, skips the constructor call and falls through to the
        // error path, with id still set to the lookup that failed.
        missingId: {
            // Lookups run in this order and stop at the first miss. For example, if both
            // tv_barcode and tv_state are absent, only tv_barcode is reported.
            id = R.id.iv_store;
            ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
            if (ivStore == null) {
                break missingId;
            }

            id = R.id.ll_client_info;
            LinearLayout llClientInfo = ViewBindings.findChildViewById(rootView, id);
            if (llClientInfo == null) {
                break missingId;
            }

            id = R.id.ll_container_info;
            LinearLayout llContainerInfo = ViewBindings.findChildViewById(rootView, id);
            if (llContainerInfo == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_free_info;
            LinearLayout llFreeInfo = ViewBindings.findChildViewById(rootView, id);
            if (llFreeInfo == null) {
                break missingId;
            }

            id = R.id.ll_order_num;
            LinearLayout llOrderNum = ViewBindings.findChildViewById(rootView, id);
            if (llOrderNum == null) {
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

            id = R.id.tv_client_info;
            TextView tvClientInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvClientInfo == null) {
                break missingId;
            }

            id = R.id.tv_createDate;
            TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateDate == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_put_num;
            TextView tvPutNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPutNum == null) {
                break missingId;
            }

            id = R.id.tv_standard;
            TextView tvStandard = ViewBindings.findChildViewById(rootView, id);
            if (tvStandard == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_warehouse;
            TextView tvWarehouse = ViewBindings.findChildViewById(rootView, id);
            if (tvWarehouse == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups returned views. The cast requires rootView to
            // be a LinearLayout.
            return new ActivityInWarehouseReportDetailBinding((LinearLayout) rootView, ivStore,
                    llClientInfo, llContainerInfo, llContent, llFreeInfo, llOrderNum, llProductInfo,
                    scrollView, tvBarcode, tvClientInfo, tvCreateDate, tvProductName, tvPutNum,
                    tvStandard, tvState, tvWarehouse);
        }
        // getResourceName turns the numeric id into its package:type/entry name, so the message
        // names the view rather than showing a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
