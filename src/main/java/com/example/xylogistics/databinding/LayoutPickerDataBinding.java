/*
 * Binds the layout_picker_data view tree to one object that holds typed references to a LoopView
 * and three TextViews, so callers use fields instead of repeated view lookups. Both inflate
 * overloads inflate the layout and then hand the root to bind; a caller that already has the
 * inflated root can call bind directly. bind looks up each child by ID, in field order, and builds
 * the object only when all of them are found. If any child is missing, binding stops with a
 * NullPointerException that names that view's resource ID.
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
import com.example.xylogistics.timepicker.LoopView;

public final class LayoutPickerDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoopView loopData;

    @NonNull
    public final TextView txFinish;

    @NonNull
    public final TextView txTitle;

    @NonNull
    public final TextView txUnit;

    /**
     * Private so instances come only from bind, after every child has been found; this is why the
     * public fields can be marked non-null.
     */
    private LayoutPickerDataBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopData, @NonNull TextView txFinish, @NonNull TextView txTitle, @NonNull TextView txUnit) {
        this.rootView = rootView;
        this.loopData = loopData;
        this.txFinish = txFinish;
        this.txTitle = txTitle;
        this.txUnit = txUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerDataBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent and false means the root gets no layout parameters from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false here, so the parent only supplies layout parameters; attaching
        // happens in the next step, and if attachToParent is true the parent must be non-null or
        // addView throws.
        View root = inflater.inflate(R.layout.layout_picker_data, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerDataBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block sends every failed lookup to the shared error path below, with id
        // still holding the ID that was not found; because lookups run in order, only the first
        // missing view is reported.
        missingId: {
            id = R.id.loop_data;
            LoopView loopData = ViewBindings.findChildViewById(rootView, id);
            if (loopData == null) {
                break missingId;
            }

            id = R.id.tx_finish;
            TextView txFinish = ViewBindings.findChildViewById(rootView, id);
            if (txFinish == null) {
                break missingId;
            }

            id = R.id.tx_title;
            TextView txTitle = ViewBindings.findChildViewById(rootView, id);
            if (txTitle == null) {
                break missingId;
            }

            id = R.id.tx_unit;
            TextView txUnit = ViewBindings.findChildViewById(rootView, id);
            if (txUnit == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root type fails
            // here with a ClassCastException.
            return new LayoutPickerDataBinding((LinearLayout) rootView, loopData, txFinish, txTitle,
                    txUnit);
        }
        // getResourceName turns the numeric ID into a readable name for the message, so a missing
        // tx_title is reported by its resource name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
