/*
 * Holds the views of the dialog_commom layout: the title, content, cancel and submit texts, plus
 * cout, which is typed only as View. inflate builds the layout, and bind resolves all five
 * children by id before constructing the binding through the private constructor, so no field is
 * ever null.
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

public final class DialogCommomBinding implements ViewBinding {
private final LinearLayout rootView;
public final TextView cancel;
public final TextView content;
/**
 * Typed as View, so any view with the cout id passes the lookup; callers need a cast to use
 * widget-specific methods.
 */
public final View cout;
public final TextView submit;
public final TextView title;

private DialogCommomBinding(LinearLayout rootView, TextView cancel, TextView content, View cout, TextView submit,
        TextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.cout = cout;
    this.submit = submit;
    this.title = title;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * attachToRoot is always false in the inflate call. When attachToParent is true, parent must be
 * non-null, because addView is called on it directly.
 */
public static DialogCommomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commom, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogCommomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
            break missingId;
        }
        id = R.id.content;
        TextView content = ViewBindings.findChildViewById(rootView, id);
        if (content == null) {
            break missingId;
        }
        id = R.id.cout;
        // Unlike the other lookups, this one cannot fail on type, since every view is a View; it
        // breaks out only when no view with the cout id exists.
        View cout = ViewBindings.findChildViewById(rootView, id);
        if (cout == null) {
            break missingId;
        }
        id = R.id.submit;
        TextView submit = ViewBindings.findChildViewById(rootView, id);
        if (submit == null) {
            break missingId;
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }
        // The root cast is checked only here, so a root that is not a LinearLayout throws
        // ClassCastException after all five lookups have already succeeded.
        return new DialogCommomBinding((LinearLayout) rootView, cancel, content, cout, submit,
                title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
