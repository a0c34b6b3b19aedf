/*
 * Binds the layout_viewpage_linechat view tree to an object holding its LinearLayout root and one
 * LineChart from the MPAndroidChart library. Both inflate overloads inflate the layout and
 * delegate to bind. bind looks up the lineChart ID and returns a binding only when the chart is
 * present; otherwise it throws a NullPointerException naming that ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.github.mikephil.charting.charts.LineChart;

public final class LayoutViewpageLinechatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LineChart lineChart;

    private LayoutViewpageLinechatBinding(@NonNull LinearLayout rootView,
            @NonNull LineChart lineChart) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutViewpageLinechatBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the caller must attach the root before display.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutViewpageLinechatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added to parent only on request; a null parent
        // with attachToParent true makes addView throw.
        View root = inflater.inflate(R.layout.layout_viewpage_linechat, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutViewpageLinechatBinding bind(@NonNull View rootView) {
        int id;
        // The only lookup uses the ID lineChart; if it is absent, the block exits and the error
        // names it.
        missingId: {
            id = R.id.lineChart;
            LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
            if (lineChart == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so the layout must use one as its top-level
            // element.
            return new LayoutViewpageLinechatBinding((LinearLayout) rootView, lineChart);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
