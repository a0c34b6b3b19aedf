/*
 * Binds the activity_main_orders layout, whose LinearLayout root has a SmartRefreshLayout, a
 * RecyclerView and a nested layout bound through LayoutEmptyv2Binding among its descendants.
 * inflate hands the root to bind. bind finds each view by id and wraps the nested one in its own
 * binding. Any missing id ends in a NullPointerException that names it.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMainOrdersBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding rather than a View; the views inside the empty layout are reached through
     * it.
     */
    @NonNull
    public final LayoutEmptyv2Binding layoutEmpty;

    @NonNull
    public final RecyclerView recycleView;

    @NonNull
    public final SmartRefreshLayout swipeContainer;

    private ActivityMainOrdersBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RecyclerView recycleView,
            @NonNull SmartRefreshLayout swipeContainer) {
        this.rootView = rootView;
        this.layoutEmpty = layoutEmpty;
        this.recycleView = recycleView;
        this.swipeContainer = swipeContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the root manually, so a true attachToParent
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_main_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainOrdersBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The found view becomes the root passed to LayoutEmptyv2Binding.bind, and this
            // happens before the remaining two ids are checked.
            LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            return new ActivityMainOrdersBinding((LinearLayout) rootView, binding_layoutEmpty,
                    recycleView, swipeContainer);
        }
        // id still holds the last id assigned, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
