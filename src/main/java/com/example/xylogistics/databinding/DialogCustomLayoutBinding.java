/*
 * Gives typed access to the dialog_custom_layout views: the messageText text, the positiveBtn and
 * negativeBtn buttons, and permissionsLayout. inflate produces the layout and delegates to bind.
 * bind finds all four children by id and builds the binding only when none is missing, otherwise
 * it throws naming the first absent one.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogCustomLayoutBinding implements ViewBinding {
private final LinearLayout rootView;
public final TextView messageText;
public final Button negativeBtn;
/**
 * A container found inside the root by its own id; it is a separate object from rootView, although
 * both are LinearLayouts.
 */
public final LinearLayout permissionsLayout;
public final Button positiveBtn;

private DialogCustomLayoutBinding(LinearLayout rootView, TextView messageText, Button negativeBtn,
        LinearLayout permissionsLayout, Button positiveBtn) {
    this.rootView = rootView;
    this.messageText = messageText;
    this.negativeBtn = negativeBtn;
    this.permissionsLayout = permissionsLayout;
    this.positiveBtn = positiveBtn;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * The one-argument overload calls this with a null parent and false. Any caller passing true must
 * also pass a parent, or addView throws NullPointerException.
 */
public static DialogCustomLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_custom_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogCustomLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.messageText;
        TextView messageText = ViewBindings.findChildViewById(rootView, id);
        if (messageText == null) {
            break missingId;
        }
        id = R.id.negativeBtn;
        // The assignment makes findChildViewById return a Button, so a view with this id of
        // another type throws ClassCastException instead of breaking out.
        Button negativeBtn = ViewBindings.findChildViewById(rootView, id);
        if (negativeBtn == null) {
            break missingId;
        }
        id = R.id.permissionsLayout;
        LinearLayout permissionsLayout = ViewBindings.findChildViewById(rootView, id);
        if (permissionsLayout == null) {
            break missingId;
        }
        id = R.id.positiveBtn;
        Button positiveBtn = ViewBindings.findChildViewById(rootView, id);
        if (positiveBtn == null) {
            break missingId;
        }
        // All four lookups succeeded by this point; the root cast still fails with
        // ClassCastException if rootView is not a LinearLayout.
        return new DialogCustomLayoutBinding((LinearLayout) rootView, messageText, negativeBtn,
                permissionsLayout, positiveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
