/*
 * Wraps the RelativeLayout inflated from R.layout.title_center_3_date, exposing two ImageViews,
 * two LinearLayouts, a TextView and the root. Both inflate overloads go through bind. bind
 * resolves five children by id in a fixed order and constructs the instance only when none is
 * missing. titleColor is the root cast to RelativeLayout, so it is the same object getRoot()
 * returns.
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

public final class TitleCenter3DateBinding implements ViewBinding {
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
     * Private; reached only from bind after every argument was found.
     */
    private TitleCenter3DateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView date,
            @NonNull ImageView fsfh, @NonNull LinearLayout imgBack, @NonNull LinearLayout llDate,
            @NonNull RelativeLayout titleColor, @NonNull TextView tvTitle) {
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
    public static TitleCenter3DateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, leaving the root detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter3DateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only to create suitable layout params, and attaching is done
        // separately below. attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.title_center_3_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter3DateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step records its id before searching, so a break leaves id on the view not found.
        // If date, fsfh and img_back exist but ll_date does not, the exception names ll_date and
        // tv_title is never searched.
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

            // Cast, not looked up. A root that is not a RelativeLayout throws ClassCastException
            // here, after four children were found.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new TitleCenter3DateBinding((RelativeLayout) rootView, date, fsfh, imgBack,
                    llDate, titleColor, tvTitle);
        }
        // getResourceName yields the package:id/entry form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
