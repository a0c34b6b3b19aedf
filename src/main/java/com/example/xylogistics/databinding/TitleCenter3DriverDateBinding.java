/*
 * Wraps the RelativeLayout inflated from R.layout.title_center_3_driver_date. It has the same
 * fields, ids and lookup order as TitleCenter3DateBinding but is tied to a different layout
 * resource. The inflate overloads end in bind. bind resolves date, fsfh, img_back, ll_date and
 * tv_title and throws on the first missing one. titleColor is the root cast to RelativeLayout, the
 * same object getRoot() returns.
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

public final class TitleCenter3DriverDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView date;

    @NonNull
    public final ImageView fsfh;

    @NonNull
    public final LinearLayout imgBack;

    @NonNull
    public final LinearLayout llDate;

    @NonNull
    public final RelativeLayout titleColor;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private; only bind calls it, once every child has been found.
     */
    private TitleCenter3DriverDateBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView date, @NonNull ImageView fsfh, @NonNull LinearLayout imgBack,
            @NonNull LinearLayout llDate, @NonNull RelativeLayout titleColor,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.date = date;
        this.fsfh = fsfh;
        this.imgBack = imgBack;
        this.llDate = llDate;
        this.titleColor = titleColor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCenter3DriverDateBinding inflate(@NonNull LayoutInflater inflater) {
        // No container: the root is not attached and gets no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter3DriverDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is left false so the parent only shapes the layout params, and the explicit
        // addView below does the attaching. A null parent with attachToParent true fails there.
        View root = inflater.inflate(R.layout.title_center_3_driver_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter3DriverDateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id holds the id being searched at each step, so the break carries the missing one out.
        // For example, if date is present but fsfh is absent, the exception names fsfh and nothing
        // after it is searched.
        missingId: {
            id = R.id.date;
            ImageView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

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

            id = R.id.ll_date;
            LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
            if (llDate == null) {
                break missingId;
            }

            // The root itself becomes titleColor. A root of another type throws ClassCastException
            // here, after four lookups succeeded.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TitleCenter3DriverDateBinding((RelativeLayout) rootView, date, fsfh, imgBack,
                    llDate, titleColor, tvTitle);
        }
        // The failed id is turned into its full package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
