/*
 * Wraps the RelativeLayout inflated from R.layout.title_center_3_driver_submit, exposing an
 * ImageView, a LinearLayout, two TextViews and the root. Both inflate overloads delegate to bind.
 * bind resolves four children by id in a fixed order and builds the instance only when all are
 * present, otherwise it throws naming the first missing id. titleColor is the root cast to
 * RelativeLayout, the same object getRoot() returns.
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

public final class TitleCenter3DriverSubmitBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fsfh;

    @NonNull
    public final LinearLayout imgBack;

    @NonNull
    public final RelativeLayout titleColor;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so every instance comes from bind with all views non-null.
     */
    private TitleCenter3DriverSubmitBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView fsfh, @NonNull LinearLayout imgBack,
            @NonNull RelativeLayout titleColor, @NonNull TextView tvSubmit,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fsfh = fsfh;
        this.imgBack = imgBack;
        this.titleColor = titleColor;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCenter3DriverSubmitBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is detached and has no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter3DriverSubmitBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides layout params only, and attaching follows as a separate step. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.title_center_3_driver_submit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter3DriverSubmitBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup, so on break it names the missing view. If fsfh and
        // img_back are found but tv_submit is not, the message names tv_submit and tv_title is
        // skipped.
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

            // Cast rather than searched. A root that is not a RelativeLayout throws
            // ClassCastException here, after two children were found.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TitleCenter3DriverSubmitBinding((RelativeLayout) rootView, fsfh, imgBack,
                    titleColor, tvSubmit, tvTitle);
        }
        // Builds the exception text from the id's package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
