/*
 * Binds the layout_picker_two view tree, whose root is a RelativeLayout, to an object with two
 * PickerItemView fields named for month and year. Both inflate overloads inflate the layout and
 * delegate to bind, and callers may also call bind with a root they inflated themselves. bind
 * looks up piv_month and then piv_year. It returns the binding only when both are found; otherwise
 * it throws a NullPointerException naming the missing ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.example.xylogistics.views.PickerItemView;

public final class LayoutPickerTwoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final PickerItemView pivMonth;

    @NonNull
    public final PickerItemView pivYear;

    private LayoutPickerTwoBinding(@NonNull RelativeLayout rootView,
            @NonNull PickerItemView pivMonth, @NonNull PickerItemView pivYear) {
        this.rootView = rootView;
        this.pivMonth = pivMonth;
        this.pivYear = pivYear;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerTwoBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload that inflates without a container, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerTwoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added by hand only when attachToParent is
        // true; in that case a null parent makes addView throw.
        View root = inflater.inflate(R.layout.layout_picker_two, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerTwoBinding bind(@NonNull View rootView) {
        int id;
        // If piv_month is missing, the block exits before piv_year is looked up, so the error
        // reports piv_month even when both views are absent.
        missingId: {
            id = R.id.piv_month;
            PickerItemView pivMonth = ViewBindings.findChildViewById(rootView, id);
            if (pivMonth == null) {
                break missingId;
            }

            id = R.id.piv_year;
            PickerItemView pivYear = ViewBindings.findChildViewById(rootView, id);
            if (pivYear == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout, unlike the LinearLayout
            // roots of the other picker bindings.
            return new LayoutPickerTwoBinding((RelativeLayout) rootView, pivMonth, pivYear);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
