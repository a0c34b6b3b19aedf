/*
 * Binds the the_bottom_provinces_item layout: its root LinearLayout, also exposed as homeItem,
 * plus two children found by ID. inflate creates the layout and delegates to bind. bind throws a
 * NullPointerException naming the first child ID it cannot find, so a returned binding never has a
 * null field.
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

public final class TheBottomProvincesItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Points at the root view itself, so it is identical to what getRoot returns.
     */
    @NonNull
    public final LinearLayout homeItem;

    @NonNull
    public final TextView regionName;

    @NonNull
    public final ImageView xz;

    private TheBottomProvincesItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout homeItem, @NonNull TextView regionName, @NonNull ImageView xz) {
        this.rootView = rootView;
        this.homeItem = homeItem;
        this.regionName = regionName;
        this.xz = xz;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TheBottomProvincesItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TheBottomProvincesItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the layout root. Attaching, when asked
        // for, is a separate addView on a parent that must then be non-null.
        View root = inflater.inflate(R.layout.the_bottom_provinces_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TheBottomProvincesItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // There is no lookup for the root itself. If the bound view is not a LinearLayout,
            // this cast throws ClassCastException before either child is checked.
            LinearLayout homeItem = (LinearLayout) rootView;

            id = R.id.regionName;
            TextView regionName = ViewBindings.findChildViewById(rootView, id);
            if (regionName == null) {
                break missingId;
            }

            id = R.id.xz;
            ImageView xz = ViewBindings.findChildViewById(rootView, id);
            if (xz == null) {
                break missingId;
            }

            // Reached only when both lookups succeeded.
            return new TheBottomProvincesItemBinding((LinearLayout) rootView, homeItem, regionName,
                    xz);
        }
        // Names the missing ID in the exception. For example, if regionName fails, that name is
        // reported and the xz lookup never runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
