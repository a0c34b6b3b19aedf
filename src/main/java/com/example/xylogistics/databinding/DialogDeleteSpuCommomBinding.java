/*
 * Binds the dialog_delete_spu_commom layout to its content, cancel and submit texts and a cout
 * view, the same fields as DialogCommomBinding minus title. It follows the same path: inflate
 * builds the layout, and bind checks each child, calling the private constructor only after all
 * four are found.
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

public final class DialogDeleteSpuCommomBinding implements ViewBinding {
private final LinearLayout rootView;
public final TextView cancel;
public final TextView content;
/**
 * Typed as plain View, so its lookup fails only when the id is absent, never on type.
 */
public final View cout;
public final TextView submit;

private DialogDeleteSpuCommomBinding(LinearLayout rootView, TextView cancel, TextView content, View cout,
        TextView submit) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.cout = cout;
    this.submit = submit;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogDeleteSpuCommomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * attachToRoot is forced false. Attaching, when requested, happens through addView, which needs a
 * non-null parent.
 */
public static DialogDeleteSpuCommomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_delete_spu_commom, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogDeleteSpuCommomBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, content, cout, submit, and id is set before each one. So if content and
    // submit are both missing, the exception names content and submit is never searched.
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
        View cout = ViewBindings.findChildViewById(rootView, id);
        if (cout == null) {
            break missingId;
        }
        id = R.id.submit;
        TextView submit = ViewBindings.findChildViewById(rootView, id);
        if (submit == null) {
            break missingId;
        }
        return new DialogDeleteSpuCommomBinding((LinearLayout) rootView, cancel, content, cout,
                submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
