/*
 * Wraps the RelativeLayout inflated from R.layout.title_center_2_blue_driver_date and holds typed
 * references to four of its children plus the root. Both inflate overloads end in bind, which
 * looks each child up by id once and passes the results to the private constructor. As a result,
 * every public field is already resolved when an instance exists. titleColor is not searched for:
 * it is the root view itself, so titleColor and getRoot() return the same object.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleCenter2BlueDriverDateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llTitleBarDate;

    @NonNull
    public final RelativeLayout titleColor;

    @NonNull
    public final RelativeLayout titleHandle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitlebarCurrentDate;

    /**
     * Private, so instances come only from bind, which has already rejected every null argument.
     */
    private TitleCenter2BlueDriverDateBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout llTitleBarDate, @NonNull RelativeLayout titleColor,
            @NonNull RelativeLayout titleHandle, @NonNull TextView tvTitle,
            @NonNull TextView tvTitlebarCurrentDate) {
        this.rootView = rootView;
        this.llTitleBarDate = llTitleBarDate;
        this.titleColor = titleColor;
        this.titleHandle = titleHandle;
        this.tvTitle = tvTitle;
        this.tvTitlebarCurrentDate = tvTitlebarCurrentDate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // The same RelativeLayout object that is stored in titleColor.
        return rootView;
    }

    @NonNull
    public static TitleCenter2BlueDriverDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no layout params from a parent and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter2BlueDriverDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root receives matching layout params, and attaching is
        // left to the next step. When attachToParent is true the parent must be non-null, or
        // addView fails.
        View root = inflater.inflate(R.layout.title_center_2_blue_driver_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter2BlueDriverDateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Each step writes its id into id before searching, so at any break id names the view that
        // was not found. For example, if ll_title_bar_date and title_handle exist but tv_title
        // does not, the exception names tv_title.
        missingId: {
            id = R.id.ll_title_bar_date;
            LinearLayout llTitleBarDate = ViewBindings.findChildViewById(rootView, id);
            if (llTitleBarDate == null) {
                break missingId;
            }

            // The root is cast rather than searched. A root that is not a RelativeLayout throws
            // ClassCastException here, but only after ll_title_bar_date was found.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.title_handle;
            RelativeLayout titleHandle = ViewBindings.findChildViewById(rootView, id);
            if (titleHandle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_titlebar_current_date;
            TextView tvTitlebarCurrentDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTitlebarCurrentDate == null) {
                break missingId;
            }

            return new TitleCenter2BlueDriverDateBinding((RelativeLayout) rootView, llTitleBarDate,
                    titleColor, titleHandle, tvTitle, tvTitlebarCurrentDate);
        }
        // getResourceName gives the full package:id/entry name, which goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
