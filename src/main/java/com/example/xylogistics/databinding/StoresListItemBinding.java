/*
 * Gives typed access to the views of the stores_list_item layout through public final fields.
 * inflate builds the layout and passes its root to bind. bind looks up five children by ID and
 * throws a NullPointerException naming the first one that is absent. The root LinearLayout is also
 * exposed as homeItem.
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

public final class StoresListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dy;

    /**
     * The root view itself, the same object getRoot returns.
     */
    @NonNull
    public final LinearLayout homeItem;

    @NonNull
    public final TextView mdName;

    @NonNull
    public final TextView mddz;

    @NonNull
    public final ImageView mdzt;

    @NonNull
    public final TextView phone;

    /**
     * Private, so only bind creates instances, and only once all five child lookups have
     * succeeded.
     */
    private StoresListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dy,
            @NonNull LinearLayout homeItem, @NonNull TextView mdName, @NonNull TextView mddz,
            @NonNull ImageView mdzt, @NonNull TextView phone) {
        this.rootView = rootView;
        this.dy = dy;
        this.homeItem = homeItem;
        this.mdName = mdName;
        this.mddz = mddz;
        this.mdzt = mdzt;
        this.phone = phone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StoresListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StoresListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot set to false, so the layout root comes back. The parent, if
        // any, only supplies layout params until the explicit addView below.
        View root = inflater.inflate(R.layout.stores_list_item, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StoresListItemBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that after a failed check it still holds the ID that was
        // missing.
        int id;
        missingId: {
            id = R.id.dy;
            TextView dy = ViewBindings.findChildViewById(rootView, id);
            if (dy == null) {
                break missingId;
            }

            // This cast runs after the dy lookup, so a missing dy is reported before a wrong root
            // type could cause a ClassCastException.
            LinearLayout homeItem = (LinearLayout) rootView;

            id = R.id.md_name;
            TextView mdName = ViewBindings.findChildViewById(rootView, id);
            if (mdName == null) {
                break missingId;
            }

            id = R.id.mddz;
            TextView mddz = ViewBindings.findChildViewById(rootView, id);
            if (mddz == null) {
                break missingId;
            }

            id = R.id.mdzt;
            ImageView mdzt = ViewBindings.findChildViewById(rootView, id);
            if (mdzt == null) {
                break missingId;
            }

            id = R.id.phone;
            TextView phone = ViewBindings.findChildViewById(rootView, id);
            if (phone == null) {
                break missingId;
            }

            // Reached only when dy, md_name, mddz, mdzt and phone were all found.
            return new StoresListItemBinding((LinearLayout) rootView, dy, homeItem, mdName, mddz,
                    mdzt, phone);
        }
        // Builds the message from the resource name of the last ID tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
