/*
 * Binds the activity_indent_good_orders_detail layout's included empty-state layout, RecyclerView
 * and SmartRefreshLayout to typed fields. The code path matches a plain inflate-then-bind flow:
 * inflate creates the view tree, and bind looks up each child in turn. The included layout is
 * wrapped in a LayoutEmptyv2Binding rather than kept as a raw view. A missing child stops binding
 * with a NullPointerException naming its id.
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
 * View binding for activity_indent_good_orders_detail.xml.
 */
public final class ActivityIndentGoodOrdersDetailBinding implements ViewBinding {

    /**
     * Root LinearLayout of activity_indent_good_orders_detail.xml.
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
     * Private, so bind is the only caller. Each argument it receives has already been checked for
     * null, and the include arrives already bound.
     */
    private ActivityIndentGoodOrdersDetailBinding(LinearLayout rootView, LayoutEmptyv2Binding layoutEmpty, RecyclerView recycleView, SmartRefreshLayout swipeContainer) {
        this.rootView=rootView;
        this.layoutEmpty=layoutEmpty;
        this.recycleView=recycleView;
        this.swipeContainer=swipeContainer;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityIndentGoodOrdersDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * inflate(inflater) reaches this with a null parent and false, so addView is skipped and the
     * root comes back detached.
     */
    public static ActivityIndentGoodOrdersDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(
                R.layout.activity_indent_good_orders_detail, parent, false);
        // Calling addView on parent means parent must not be null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityIndentGoodOrdersDetailBinding bind(View rootView) {
        // Each lookup sets id first so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.layout_empty;
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // Binds the included layout's own children right away, before recycleView is looked
            // up.
            LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

            id = R.id.recycleView;
            RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            // Whatever the cast, a missing view shows up as null here and is handled by the same
            // break as the others.
            SmartRefreshLayout swipeContainer = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            // Runs only after every lookup succeeded. rootView must be a LinearLayout, or the cast
            // throws ClassCastException.
            return new ActivityIndentGoodOrdersDetailBinding((LinearLayout) rootView, binding_layoutEmpty, recycleView, swipeContainer);
        }
        // id still holds the lookup that broke out. For example, it is recycleView if layout_empty
        // was found but the list was not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
