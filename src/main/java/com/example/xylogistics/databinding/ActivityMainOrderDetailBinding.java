/*
 * Holds typed references to the views of the activity_main_order_detail layout so callers can
 * reach them without repeated lookups by id. Either inflate overload creates the layout and hands
 * its root to bind. bind finds each required child by id and, only when all of them are found,
 * builds an instance through the private constructor. A caller that already has an inflated root
 * can call bind directly. The root must be a LinearLayout, and any absent id makes bind throw with
 * that id's name, so an instance never holds a null view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot; every field is final
 * and set once by the constructor, so a binding keeps pointing at the same views for its whole
 * life.
 */
public final class ActivityMainOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a LinearLayout because bind
     * casts the root to that type.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public view field is marked NonNull because bind reaches the constructor only after
     * every lookup has returned a view.
     */
    @NonNull
    public final ImageView ivCancelInfo;

    @NonNull
    public final ImageView ivCancelInfoContent;

    @NonNull
    public final ImageView ivCheckInfo;

    @NonNull
    public final ImageView ivDeliveryman;

    @NonNull
    public final ImageView ivPicInfo;

    @NonNull
    public final ImageView ivProductInfo;

    @NonNull
    public final LinearLayout llCancel;

    @NonNull
    public final LinearLayout llCancelContent;

    @NonNull
    public final LinearLayout llCancelInfo;

    @NonNull
    public final LinearLayout llCheckInfo;

    @NonNull
    public final LinearLayout llCheckInfoContent;

    @NonNull
    public final LinearLayout llContainerPic;

    @NonNull
    public final LinearLayout llDeliveryman;

    @NonNull
    public final LinearLayout llDeliverymanContent;

    @NonNull
    public final LinearLayout llOrderContent;

    @NonNull
    public final LinearLayout llPicInfo;

    @NonNull
    public final LinearLayout llProductInfo;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCancelDate;

    @NonNull
    public final TextView tvCancelInfo;

    @NonNull
    public final TextView tvCancelName;

    @NonNull
    public final TextView tvCancelTime;

    @NonNull
    public final TextView tvCheckInfoDate;

    @NonNull
    public final TextView tvCheckInfoTime;

    @NonNull
    public final TextView tvDeliverymanName;

    @NonNull
    public final TextView tvDeliverymanPhone;

    @NonNull
    public final TextView tvEndDate;

    @NonNull
    public final TextView tvInfoCheckName;

    @NonNull
    public final TextView tvOrderNoData;

    @NonNull
    public final TextView tvReturnInfo;

    @NonNull
    public final TextView tvStartDate;

    @NonNull
    public final TextView tvState;

    /**
     * Private so that instances come only from bind, which passes only views it has found; the
     * constructor just stores each argument in the field of the same name.
     */
    private ActivityMainOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCancelInfo,
            @NonNull ImageView ivCancelInfoContent, @NonNull ImageView ivCheckInfo,
            @NonNull ImageView ivDeliveryman, @NonNull ImageView ivPicInfo, @NonNull ImageView ivProductInfo,
            @NonNull LinearLayout llCancel, @NonNull LinearLayout llCancelContent,
            @NonNull LinearLayout llCancelInfo, @NonNull LinearLayout llCheckInfo,
            @NonNull LinearLayout llCheckInfoContent, @NonNull LinearLayout llContainerPic,
            @NonNull LinearLayout llDeliveryman, @NonNull LinearLayout llDeliverymanContent,
            @NonNull LinearLayout llOrderContent, @NonNull LinearLayout llPicInfo,
            @NonNull LinearLayout llProductInfo, @NonNull RecyclerView recycleView,
            @NonNull TextView tvAddress, @NonNull TextView tvCancelDate, @NonNull TextView tvCancelInfo,
            @NonNull TextView tvCancelName, @NonNull TextView tvCancelTime,
            @NonNull TextView tvCheckInfoDate, @NonNull TextView tvCheckInfoTime,
            @NonNull TextView tvDeliverymanName, @NonNull TextView tvDeliverymanPhone,
            @NonNull TextView tvEndDate, @NonNull TextView tvInfoCheckName,
            @NonNull TextView tvOrderNoData, @NonNull TextView tvReturnInfo,
            @NonNull TextView tvStartDate, @NonNull TextView tvState) {
        this.rootView = rootView;
        this.ivCancelInfo = ivCancelInfo;
        this.ivCancelInfoContent = ivCancelInfoContent;
        this.ivCheckInfo = ivCheckInfo;
        this.ivDeliveryman = ivDeliveryman;
        this.ivPicInfo = ivPicInfo;
        this.ivProductInfo = ivProductInfo;
        this.llCancel = llCancel;
        this.llCancelContent = llCancelContent;
        this.llCancelInfo = llCancelInfo;
        this.llCheckInfo = llCheckInfo;
        this.llCheckInfoContent = llCheckInfoContent;
        this.llContainerPic = llContainerPic;
        this.llDeliveryman = llDeliveryman;
        this.llDeliverymanContent = llDeliverymanContent;
        this.llOrderContent = llOrderContent;
        this.llPicInfo = llPicInfo;
        this.llProductInfo = llProductInfo;
        this.recycleView = recycleView;
        this.tvAddress = tvAddress;
        this.tvCancelDate = tvCancelDate;
        this.tvCancelInfo = tvCancelInfo;
        this.tvCancelName = tvCancelName;
        this.tvCancelTime = tvCancelTime;
        this.tvCheckInfoDate = tvCheckInfoDate;
        this.tvCheckInfoTime = tvCheckInfoTime;
        this.tvDeliverymanName = tvDeliverymanName;
        this.tvDeliverymanPhone = tvDeliverymanPhone;
        this.tvEndDate = tvEndDate;
        this.tvInfoCheckName = tvInfoCheckName;
        this.tvOrderNoData = tvOrderNoData;
        this.tvReturnInfo = tvReturnInfo;
        this.tvStartDate = tvStartDate;
        this.tvState = tvState;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that bind received, cast to LinearLayout; all the public
        // fields are descendants of this view.
        return rootView;
    }

    @NonNull
    public static ActivityMainOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the inflated root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attachToParent is true, then adds the root
        // itself; the parent is still passed so the inflater can build layout params for the root.
        // When attachToParent is true, parent must be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.activity_main_order_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // All lookups go through bind, so inflating a layout that lacks a required id throws the
        // same NullPointerException as calling bind directly.
        return bind(root);
    }

    /**
     * Checks the 33 required children in a fixed order (six ImageViews, eleven LinearLayouts, one
     * RecyclerView, fifteen TextViews) and stops at the first one that is missing.
     */
    @NonNull
    public static ActivityMainOrderDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up; it is assigned before each lookup, so after a
        // break it names exactly the view that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the error path below, while the success
        // path returns from inside the block, so the code after the block runs only on failure.
        missingId: {
            id = R.id.iv_cancel_info;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when the id is absent or the root is not a ViewGroup. The result is cast to the
            // declared type, so a view with this id but a different class fails with
            // ClassCastException rather than taking the missing-id path.
            ImageView ivCancelInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelInfo == null) {
                // Example: if this lookup returns null, id still equals R.id.iv_cancel_info, and
                // the exception message carries that resource's name.
                break missingId;
            }

            id = R.id.iv_cancel_info_content;
            ImageView ivCancelInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (ivCancelInfoContent == null) {
                break missingId;
            }

            id = R.id.iv_check_info;
            ImageView ivCheckInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckInfo == null) {
                break missingId;
            }

            id = R.id.iv_deliveryman;
            ImageView ivDeliveryman = ViewBindings.findChildViewById(rootView, id);
            if (ivDeliveryman == null) {
                break missingId;
            }

            id = R.id.iv_pic_info;
            ImageView ivPicInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivPicInfo == null) {
                break missingId;
            }

            id = R.id.iv_product_info;
            ImageView ivProductInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivProductInfo == null) {
                break missingId;
            }

            id = R.id.ll_cancel;
            LinearLayout llCancel = ViewBindings.findChildViewById(rootView, id);
            if (llCancel == null) {
                break missingId;
            }

            id = R.id.ll_cancel_content;
            LinearLayout llCancelContent = ViewBindings.findChildViewById(rootView, id);
            if (llCancelContent == null) {
                break missingId;
            }

            id = R.id.ll_cancel_info;
            LinearLayout llCancelInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCancelInfo == null) {
                break missingId;
            }

            id = R.id.ll_check_info;
            LinearLayout llCheckInfo = ViewBindings.findChildViewById(rootView, id);
            if (llCheckInfo == null) {
                break missingId;
            }

            id = R.id.ll_check_info_content;
            LinearLayout llCheckInfoContent = ViewBindings.findChildViewById(rootView, id);
            if (llCheckInfoContent == null) {
                break missingId;
            }

            id = R.id.ll_container_pic;
            LinearLayout llContainerPic = ViewBindings.findChildViewById(rootView, id);
            if (llContainerPic == null) {
                break missingId;
            }

            id = R.id.ll_deliveryman;
            LinearLayout llDeliveryman = ViewBindings.findChildViewById(rootView, id);
            if (llDeliveryman == null) {
                break missingId;
            }

            id = R.id.ll_deliveryman_content;
            LinearLayout llDeliverymanContent = ViewBindings.findChildViewById(rootView, id);
            if (llDeliverymanContent == null) {
                break missingId;
            }

            id = R.id.ll_order_content;
            LinearLayout llOrderContent = ViewBindings.findChildViewById(rootView, id);
            if (llOrderContent == null) {
                break missingId;
            }

            id = R.id.ll_pic_info;
            LinearLayout llPicInfo = ViewBindings.findChildViewById(rootView, id);
            if (llPicInfo == null) {
                break missingId;
            }

            id = R.id.ll_product_info;
            LinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
            if (llProductInfo == null) {
                break missingId;
            }

            // This id and the ids tv_cancelInfo, tv_endDate, tv_returnInfo and tv_startDate are
            // not all in snake case; each lookup uses the exact id, so a rename in the layout must
            // be matched here.
            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_cancel_date;
            TextView tvCancelDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelDate == null) {
                break missingId;
            }

            id = R.id.tv_cancelInfo;
            TextView tvCancelInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelInfo == null) {
                break missingId;
            }

            id = R.id.tv_cancel_name;
            TextView tvCancelName = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelName == null) {
                break missingId;
            }

            id = R.id.tv_cancel_time;
            TextView tvCancelTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCancelTime == null) {
                break missingId;
            }

            id = R.id.tv_check_info_date;
            TextView tvCheckInfoDate = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInfoDate == null) {
                break missingId;
            }

            id = R.id.tv_check_info_time;
            TextView tvCheckInfoTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCheckInfoTime == null) {
                break missingId;
            }

            id = R.id.tv_deliveryman_name;
            TextView tvDeliverymanName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverymanName == null) {
                break missingId;
            }

            id = R.id.tv_deliveryman_phone;
            TextView tvDeliverymanPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliverymanPhone == null) {
                break missingId;
            }

            id = R.id.tv_endDate;
            TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
            if (tvEndDate == null) {
                break missingId;
            }

            id = R.id.tv_info_check_name;
            TextView tvInfoCheckName = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoCheckName == null) {
                break missingId;
            }

            id = R.id.tv_order_no_data;
            TextView tvOrderNoData = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNoData == null) {
                break missingId;
            }

            id = R.id.tv_returnInfo;
            TextView tvReturnInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnInfo == null) {
                break missingId;
            }

            id = R.id.tv_startDate;
            TextView tvStartDate = ViewBindings.findChildViewById(rootView, id);
            if (tvStartDate == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            // Reached only when all 33 lookups have succeeded; the cast throws ClassCastException
            // if the layout's root is not a LinearLayout, a case the missing-id check does not
            // cover.
            return new ActivityMainOrderDetailBinding((LinearLayout) rootView, ivCancelInfo,
                    ivCancelInfoContent, ivCheckInfo, ivDeliveryman, ivPicInfo, ivProductInfo,
                    llCancel, llCancelContent, llCancelInfo, llCheckInfo, llCheckInfoContent,
                    llContainerPic, llDeliveryman, llDeliverymanContent, llOrderContent, llPicInfo,
                    llProductInfo, recycleView, tvAddress, tvCancelDate, tvCancelInfo, tvCancelName,
                    tvCancelTime, tvCheckInfoDate, tvCheckInfoTime, tvDeliverymanName,
                    tvDeliverymanPhone, tvEndDate, tvInfoCheckName, tvOrderNoData, tvReturnInfo,
                    tvStartDate, tvState);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message names the view instead of showing a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports only the first missing id, because the later ids are never checked once a lookup
        // has failed.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
