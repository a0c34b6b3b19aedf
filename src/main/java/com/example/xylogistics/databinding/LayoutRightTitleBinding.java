/*
 * Wraps the layout_right_title view tree, whose root is a LinearLayout, in a binding that holds
 * only that root, because it exposes no child views. Both inflate overloads inflate the layout and
 * pass the root to bind. bind does no ID lookups; it checks the root for null and casts it.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.xylogistics.R;

public final class LayoutRightTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private LayoutRightTitleBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRightTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container and leaves the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRightTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; it is added to parent only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.layout_right_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRightTitleBinding bind(@NonNull View rootView) {
        // With no children to look up, this null check is the only failure bind reports itself; it
        // throws a NullPointerException whose message is the parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout fails this cast with a ClassCastException.
        return new LayoutRightTitleBinding((LinearLayout) rootView);
    }
}
