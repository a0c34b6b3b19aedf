/*
 * Binds the activity_indent_good_orders layout's included empty-state layout, list and refresh
 * container to typed fields. inflate builds the tree and delegates to bind. bind finds the three
 * children in order and wraps the included empty layout in its own binding. It throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for activity_indent_good_orders.xml.
 */
public final class ActivityIndentGoodOrdersBinding implements ViewBinding {

    /**
     * Root LinearLayout of activity_indent_good_orders.xml.
     */
    private final LinearLayout rootView;

    /**
     * ID:layout_empty.
     */
    public final LayoutEmptyv2Binding layoutEmpty;

    /**
     * ID:recycleView.
     */
    public final RecyclerView recycleView;

    /**
     * ID:swipe_container.
     */
    public final SmartRefreshLayout swipeContainer;

    /**
     * Private, so instances come only from bind, after all three views have been found.
     */
    private ActivityIndentGoodOrdersBinding(LinearLayout rootView,
           LayoutEmptyv2Binding layoutEmpty, RecyclerView recycleView,
            SmartRefreshLayout swipeContainer) {
        this.rootView=rootView;
        this.layoutEmpty=layoutEmpty;
        this.recycleView=recycleView;
        this.swipeContainer=swipeContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIndentGoodOrdersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityIndentGoodOrdersBinding inflate(LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing false here and attaching with addView below keeps binding the same whether or
        // not the root is attached.
        View root = inflater.inflate(R.layout.activity_indent_good_orders, parent, false);
        // A non-null parent is required when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIndentGoodOrdersBinding bind(View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // The included layout is found as a plain View and bound with
            // LayoutEmptyv2Binding.bind, so callers reach its children through layoutEmpty. This
            // happens before recycleView is looked up.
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

            // Reached only when all three lookups succeeded. The root must be a LinearLayout for
            // the cast to hold.
            return new ActivityIndentGoodOrdersBinding((LinearLayout) rootView, binding_layoutEmpty
                    , recycleView, swipeContainer);
        }
        // id holds whichever lookup broke out. For example, it is swipe_container if only the
        // refresh layout is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
