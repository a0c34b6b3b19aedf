/*
 * Binds the listview_footer view tree to an object holding a ProgressBar and a TextView whose
 * names refer to pull-to-refresh loading, under a LinearLayout root. Both inflate overloads
 * inflate the layout and delegate to bind, which looks up pull_to_refresh_load_progress first and
 * then pull_to_refresh_loadmore_text. It returns a binding only when both are present. Otherwise
 * it throws a NullPointerException naming the first ID it could not find.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ListviewFooterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar pullToRefreshLoadProgress;

    @NonNull
    public final TextView pullToRefreshLoadmoreText;

    /**
     * Private, so bind is the only way to build one, and it does so only after both children are
     * found.
     */
    private ListviewFooterBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar pullToRefreshLoadProgress,
            @NonNull TextView pullToRefreshLoadmoreText) {
        this.rootView = rootView;
        this.pullToRefreshLoadProgress = pullToRefreshLoadProgress;
        this.pullToRefreshLoadmoreText = pullToRefreshLoadmoreText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root gets container layout parameters
        // only once it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListviewFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the footer's own root; addView attaches it
        // only when requested, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.listview_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListviewFooterBinding bind(@NonNull View rootView) {
        int id;
        // If the progress bar is missing, the text view is never looked up, so the error names
        // pull_to_refresh_load_progress even when both are absent.
        missingId: {
            id = R.id.pull_to_refresh_load_progress;
            ProgressBar pullToRefreshLoadProgress = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLoadProgress == null) {
                break missingId;
            }

            id = R.id.pull_to_refresh_loadmore_text;
            TextView pullToRefreshLoadmoreText = ViewBindings.findChildViewById(rootView, id);
            if (pullToRefreshLoadmoreText == null) {
                break missingId;
            }

            // The cast requires the footer's root to be a LinearLayout.
            return new ListviewFooterBinding((LinearLayout) rootView, pullToRefreshLoadProgress,
                    pullToRefreshLoadmoreText);
        }
        // The resource name, not the integer ID, goes into the exception message so the missing
        // view can be found in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
