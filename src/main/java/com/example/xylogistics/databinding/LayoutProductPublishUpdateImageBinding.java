/*
 * Binds the layout_product_publish_update_image view tree to an object with an ImageView and three
 * LinearLayouts named for add, delete and picture, under a LinearLayout root. The two inflate
 * overloads both end in bind, which finds iv_image_info, ll_add, ll_del and ll_pic in that order.
 * A binding is built only if all four exist. The first one missing produces a NullPointerException
 * that names its resource ID. Compared with the product image binding, this one has an ll_add
 * container and no tip TextView.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class LayoutProductPublishUpdateImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImageInfo;

    @NonNull
    public final LinearLayout llAdd;

    @NonNull
    public final LinearLayout llDel;

    @NonNull
    public final LinearLayout llPic;

    /**
     * Called only by bind once all four lookups have succeeded.
     */
    private LayoutProductPublishUpdateImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImageInfo, @NonNull LinearLayout llAdd,
            @NonNull LinearLayout llDel, @NonNull LinearLayout llPic) {
        this.rootView = rootView;
        this.ivImageInfo = ivImageInfo;
        this.llAdd = llAdd;
        this.llDel = llDel;
        this.llPic = llPic;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductPublishUpdateImageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller is responsible for adding the root to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductPublishUpdateImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false; the root is attached afterwards only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_product_publish_update_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductPublishUpdateImageBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup so that a break exits with the failing ID; for example,
        // with ll_add absent, iv_image_info has already been found and ll_add is reported.
        missingId: {
            id = R.id.iv_image_info;
            ImageView ivImageInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivImageInfo == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
            if (llAdd == null) {
                break missingId;
            }

            id = R.id.ll_del;
            LinearLayout llDel = ViewBindings.findChildViewById(rootView, id);
            if (llDel == null) {
                break missingId;
            }

            id = R.id.ll_pic;
            LinearLayout llPic = ViewBindings.findChildViewById(rootView, id);
            if (llPic == null) {
                break missingId;
            }

            // The cast makes a non-LinearLayout root fail here rather than at a later use.
            return new LayoutProductPublishUpdateImageBinding((LinearLayout) rootView, ivImageInfo,
                    llAdd, llDel, llPic);
        }
        // Turns the failed numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
