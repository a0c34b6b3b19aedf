/*
 * Wraps the dialog_delete layout, whose only bound child is tvDelete. inflate creates the layout,
 * and bind looks tvDelete up, throwing if it is absent, before storing it with the root.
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

public final class DialogDeleteBinding implements ViewBinding {
private final LinearLayout rootView;
public final TextView tvDelete;

private DialogDeleteBinding(LinearLayout rootView, TextView tvDelete) {
    this.rootView = rootView;
    this.tvDelete = tvDelete;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static DialogDeleteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

/**
 * With a single child there is no labeled block. The lookup is checked directly, and a null result
 * throws NullPointerException carrying the resource name of tv_delete.
 */
public static DialogDeleteBinding bind(@NonNull View rootView) {

    int id = R.id.tv_delete;
    TextView tvDelete = ViewBindings.findChildViewById(rootView, id);

    if (tvDelete == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if rootView is not a LinearLayout, since the stored root is typed
    // that way.
    return new DialogDeleteBinding((LinearLayout) rootView, tvDelete);
}
}
