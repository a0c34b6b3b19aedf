/*
 * Binds the layout_right_item view tree, a LinearLayout root, to an object holding a single
 * EditText named etPrice. Both inflate overloads inflate the layout and call bind, which looks up
 * et_price. It returns the binding only if that view exists; otherwise it throws a
 * NullPointerException naming the ID.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class LayoutRightItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etPrice;

    private LayoutRightItemBinding(@NonNull LinearLayout rootView, @NonNull EditText etPrice) {
        this.rootView = rootView;
        this.etPrice = etPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutRightItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root has no container layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRightItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the returned view is this layout's root; it is added to parent
        // only on request, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_right_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutRightItemBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup, a break can only mean et_price was not found.
        missingId: {
            id = R.id.et_price;
            EditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            // The cast requires the root element to be a LinearLayout.
            return new LayoutRightItemBinding((LinearLayout) rootView, etPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
