/*
 * Wraps the RelativeLayout inflated from R.layout.title_center_2_driver, exposing an ImageView, a
 * LinearLayout, a TextView and the root. Both inflate overloads delegate to bind, which resolves
 * three children by id and throws on the first one missing. titleColor is the root view cast to
 * RelativeLayout rather than a separate child, so it is the same object getRoot() returns.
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

public final class TitleCenter2DriverBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fsfh;

    @NonNull
    public final LinearLayout imgBack;

    @NonNull
    public final RelativeLayout titleColor;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; bind is the only caller and has checked each argument for null.
     */
    private TitleCenter2DriverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
            @NonNull LinearLayout imgBack, @NonNull RelativeLayout titleColor,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fsfh = fsfh;
        this.imgBack = imgBack;
        this.titleColor = titleColor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCenter2DriverBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the root is not attached and gets no parent layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter2DriverBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only, and the next step attaches. attachToParent true
        // with a null parent fails at addView.
        View root = inflater.inflate(R.layout.title_center_2_driver, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter2DriverBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id tracks the current lookup, so on break it names the missing view. If fsfh is found
        // but img_back is not, the message names img_back.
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

            // The root is cast, not searched; a non-RelativeLayout root throws ClassCastException
            // after fsfh and img_back were found.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TitleCenter2DriverBinding((RelativeLayout) rootView, fsfh, imgBack,
                    titleColor, tvTitle);
        }
        // Builds the message from the resource's full package:id/entry name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
