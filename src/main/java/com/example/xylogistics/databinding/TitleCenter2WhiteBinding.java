/*
 * Wraps the RelativeLayout inflated from R.layout.title_center_2_white and gives typed access to
 * twelve views: three ImageViews besides fsfh, three LinearLayouts besides imgBack, three
 * TextViews and the root as titleColor. The inflate overloads end in bind. bind checks eleven
 * child ids in a fixed order and builds the instance only when all are present, else it throws
 * naming the first missing id. titleColor is the root cast to RelativeLayout, so it is the same
 * object getRoot() returns.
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

public final class TitleCenter2WhiteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fsfh;

    @NonNull
    public final LinearLayout imgBack;

    @NonNull
    public final ImageView ivImage;

    @NonNull
    public final ImageView ivImage2;

    @NonNull
    public final ImageView ivImage3;

    @NonNull
    public final LinearLayout llRightBtn;

    @NonNull
    public final LinearLayout llRightBtn2;

    @NonNull
    public final LinearLayout llRightTitleText;

    /**
     * Holds the root view itself, not a child found by id.
     */
    @NonNull
    public final RelativeLayout titleColor;

    @NonNull
    public final TextView tvRightTitleText;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleLeft;

    /**
     * Private, so only bind creates instances. Because several parameters share a type, such as
     * the four ImageViews, only their position ties each one to its field.
     */
    private TitleCenter2WhiteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
            @NonNull LinearLayout imgBack, @NonNull ImageView ivImage,
            @NonNull ImageView ivImage2, @NonNull ImageView ivImage3,
            @NonNull LinearLayout llRightBtn, @NonNull LinearLayout llRightBtn2,
            @NonNull LinearLayout llRightTitleText, @NonNull RelativeLayout titleColor,
            @NonNull TextView tvRightTitleText, @NonNull TextView tvTitle,
            @NonNull TextView tvTitleLeft) {
        this.rootView = rootView;
        this.fsfh = fsfh;
        this.imgBack = imgBack;
        this.ivImage = ivImage;
        this.ivImage2 = ivImage2;
        this.ivImage3 = ivImage3;
        this.llRightBtn = llRightBtn;
        this.llRightBtn2 = llRightBtn2;
        this.llRightTitleText = llRightTitleText;
        this.titleColor = titleColor;
        this.tvRightTitleText = tvRightTitleText;
        this.tvTitle = tvTitle;
        this.tvTitleLeft = tvTitleLeft;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCenter2WhiteBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter2WhiteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the inflater uses the parent just for layout params, and the
        // attach happens below. A null parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.title_center_2_white, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter2WhiteBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is rewritten before every search, so after a break it still holds the id that failed.
        // For example, if fsfh through iv_image2 are found but iv_image3 is not, the exception
        // names iv_image3 and no later view is searched.
        missingId: {
            id = R.id.fsfh;
            ImageView fsfh = ViewBindings.findChildViewById(rootView, id);
            if (fsfh == null) {
                break missingId;
            }

            id = R.id.img_back;
            LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.iv_image2;
            ImageView ivImage2 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage2 == null) {
                break missingId;
            }

            id = R.id.iv_image3;
            ImageView ivImage3 = ViewBindings.findChildViewById(rootView, id);
            if (ivImage3 == null) {
                break missingId;
            }

            id = R.id.ll_right_btn;
            LinearLayout llRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (llRightBtn == null) {
                break missingId;
            }

            id = R.id.ll_right_btn2;
            LinearLayout llRightBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (llRightBtn2 == null) {
                break missingId;
            }

            id = R.id.ll_right_title_text;
            LinearLayout llRightTitleText = ViewBindings.findChildViewById(rootView, id);
            if (llRightTitleText == null) {
                break missingId;
            }

            // The root is cast rather than searched. A root of another type throws
            // ClassCastException here, after eight children were found and before
            // tv_right_title_text is looked up.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.tv_right_title_text;
            TextView tvRightTitleText = ViewBindings.findChildViewById(rootView, id);
            if (tvRightTitleText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_left;
            TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleLeft == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two of the same type,
            // such as ivImage2 and ivImage3, would still compile but would bind the wrong views.
            return new TitleCenter2WhiteBinding((RelativeLayout) rootView, fsfh, imgBack, ivImage,
                    ivImage2, ivImage3, llRightBtn, llRightBtn2, llRightTitleText, titleColor,
                    tvRightTitleText, tvTitle, tvTitleLeft);
        }
        // Resolves the failed id to its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
