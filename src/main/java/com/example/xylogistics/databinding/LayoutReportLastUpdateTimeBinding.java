/*
 * Binds the layout_report_last_update_time view tree to an object exposing a LinearLayout and a
 * TextView. Here the llReportTime field is the root view itself rather than a looked-up child.
 * Both inflate overloads delegate to bind, which performs one lookup, for tv_last_update_time. It
 * returns a binding only when that view is found; otherwise it throws a NullPointerException
 * naming that ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class LayoutReportLastUpdateTimeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llReportTime;

    @NonNull
    public final TextView tvLastUpdateTime;

    private LayoutReportLastUpdateTimeBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llReportTime, @NonNull TextView tvLastUpdateTime) {
        this.rootView = rootView;
        this.llReportTime = llReportTime;
        this.tvLastUpdateTime = tvLastUpdateTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutReportLastUpdateTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container; the root stays detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutReportLastUpdateTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added only when attachToParent is true, in which
        // case parent must be non-null.
        View root = inflater.inflate(R.layout.layout_report_last_update_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutReportLastUpdateTimeBinding bind(@NonNull View rootView) {
        // The root view itself is the report time container
        LinearLayout llReportTime = (LinearLayout) rootView;

        // Only tv_last_update_time needs a lookup, because llReportTime is the root cast above;
        // that cast already requires a LinearLayout root before any lookup runs.
        int id;
        missingId: {
            id = R.id.tv_last_update_time;
            TextView tvLastUpdateTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLastUpdateTime == null) {
                break missingId;
            }

            // rootView and llReportTime are passed as the same object, so getRoot() and
            // llReportTime refer to one view.
            return new LayoutReportLastUpdateTimeBinding((LinearLayout) rootView, llReportTime,
                    tvLastUpdateTime);
        }
        // With a single lookup, the only ID this message can name is tv_last_update_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
