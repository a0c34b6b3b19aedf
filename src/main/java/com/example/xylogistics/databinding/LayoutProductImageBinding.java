/*
 * Binds the layout_product_image view tree to an object holding one ImageView, two LinearLayouts
 * and one TextView, with a LinearLayout as the root. Both inflate overloads inflate the layout and
 * delegate to bind, and bind also accepts a root the caller has already inflated. bind checks
 * iv_image_info, ll_del, ll_pic and tv_image_tip in that order. It returns the binding only when
 * all four are present. Otherwise it throws a NullPointerException naming the first missing ID.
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

public final class LayoutProductImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivImageInfo;

    @NonNull
    public final LinearLayout llDel;

    @NonNull
    public final LinearLayout llPic;

    @NonNull
    public final TextView tvImageTip;

    /**
     * Private, so every instance comes from bind with all four children resolved.
     */
    private LayoutProductImageBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivImageInfo, @NonNull LinearLayout llDel, @NonNull LinearLayout llPic,
            @NonNull TextView tvImageTip) {
        this.rootView = rootView;
        this.ivImageInfo = ivImageInfo;
        this.llDel = llDel;
        this.llPic = llPic;
        this.tvImageTip = tvImageTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument overload inflates with no parent, so the root has no container
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutProductImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the inflate call returns the layout's own root; addView
        // then attaches it only if asked, and a null parent in that case throws.
        View root = inflater.inflate(R.layout.layout_product_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutProductImageBinding bind(@NonNull View rootView) {
        int id;
        // Two children here are LinearLayouts and are cast from the lookup result; a view with
        // that ID but another type would fail with a ClassCastException rather than reach the null
        // check.
        missingId: {
            id = R.id.iv_image_info;
            ImageView ivImageInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivImageInfo == null) {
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

            id = R.id.tv_image_tip;
            TextView tvImageTip = ViewBindings.findChildViewById(rootView, id);
            if (tvImageTip == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout's top-level element must be one.
            return new LayoutProductImageBinding((LinearLayout) rootView, ivImageInfo, llDel, llPic,
                    tvImageTip);
        }
        // Reports the first ID that could not be found by its resource name; later IDs are not
        // checked once one is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
