/*
 * Binds the activity_choose_floor layout, whose single required child is a RecyclerView. inflate
 * builds the tree, and bind checks that one id before constructing the object.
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

public final class ActivityChooseFloorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recycleView;

    private ActivityChooseFloorBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recycleView) {
        this.rootView = rootView;
        this.recycleView = recycleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseFloorBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the returned root is unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseFloorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout parameters only; addView attaches the root when requested,
        // and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_floor, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseFloorBinding bind(@NonNull View rootView) {
        // With a single required view, no labeled block is needed; the missing-id error is thrown
        // directly in the branch below.
        int id = R.id.recycleView;
        RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
        if (recycleView == null) {
          String missingId = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast assumes the layout root is a LinearLayout; another root class throws
        // ClassCastException.
        return new ActivityChooseFloorBinding((LinearLayout) rootView, recycleView);
    }
}
