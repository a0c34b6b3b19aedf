/*
 * Binds the layout_picker_two_time view tree, whose root is a RelativeLayout, to an object holding
 * two PickerItemViews for hour and minute and four TextViews. Both inflate overloads funnel into
 * bind, which finds the six children in order: piv_hour, piv_minute, tv_hour, tv_minute,
 * view_center, view_center2. It returns a binding only when all six are present. Otherwise it
 * throws a NullPointerException naming the first ID that is absent.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.PickerItemView;

public final class LayoutPickerTwoTimeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PickerItemView pivHour;

    @NonNull
    public final PickerItemView pivMinute;

    @NonNull
    public final TextView tvHour;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView viewCenter;

    @NonNull
    public final TextView viewCenter2;

    /**
     * Reached only from bind, after all six lookups have succeeded, so every public field holds a
     * found view.
     */
    private LayoutPickerTwoTimeBinding(@NonNull RelativeLayout rootView,
            @NonNull PickerItemView pivHour, @NonNull PickerItemView pivMinute,
            @NonNull TextView tvHour, @NonNull TextView tvMinute, @NonNull TextView viewCenter,
            @NonNull TextView viewCenter2) {
        this.rootView = rootView;
        this.pivHour = pivHour;
        this.pivMinute = pivMinute;
        this.tvHour = tvHour;
        this.tvMinute = tvMinute;
        this.viewCenter = viewCenter;
        this.viewCenter2 = viewCenter2;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerTwoTimeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and no attachment; the caller must add the root to a parent
        // before it is shown.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerTwoTimeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so the returned root is this layout's own view; it is
        // added to parent only on request, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.layout_picker_two_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerTwoTimeBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID into id before searching, so the error path below always sees
        // the ID of the lookup that failed; for example, a layout without view_center2 passes five
        // lookups and reports view_center2.
        missingId: {
            id = R.id.piv_hour;
            PickerItemView pivHour = ViewBindings.findChildViewById(rootView, id);
            if (pivHour == null) {
                break missingId;
            }

            id = R.id.piv_minute;
            PickerItemView pivMinute = ViewBindings.findChildViewById(rootView, id);
            if (pivMinute == null) {
                break missingId;
            }

            id = R.id.tv_hour;
            TextView tvHour = ViewBindings.findChildViewById(rootView, id);
            if (tvHour == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            // view_center and view_center2 are both looked up as TextViews, so the layout must
            // declare them as TextView or a subclass.
            id = R.id.view_center;
            TextView viewCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter == null) {
                break missingId;
            }

            id = R.id.view_center2;
            TextView viewCenter2 = ViewBindings.findChildViewById(rootView, id);
            if (viewCenter2 == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a different root type would fail with a
            // ClassCastException.
            return new LayoutPickerTwoTimeBinding((RelativeLayout) rootView, pivHour, pivMinute,
                    tvHour, tvMinute, viewCenter, viewCenter2);
        }
        // The numeric ID is turned into its resource name so the exception message identifies the
        // missing view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
