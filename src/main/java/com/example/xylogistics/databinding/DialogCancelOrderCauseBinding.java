/*
 * Wraps the dialog_cancel_order_cause layout and exposes its tvTitle text, the etDiscount
 * EditText, and the cancel and submit texts as final fields. The inflate overloads build the
 * layout and delegate to bind. bind checks that all four children exist and only then calls the
 * private constructor, so callers get either a fully populated binding or an exception.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class DialogCancelOrderCauseBinding implements ViewBinding {
private final LinearLayout rootView;
public final TextView cancel;
public final EditText etDiscount;
public final TextView submit;
public final TextView tvTitle;

private DialogCancelOrderCauseBinding(LinearLayout rootView, TextView cancel, EditText etDiscount, TextView submit,
        TextView tvTitle) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.etDiscount = etDiscount;
    this.submit = submit;
    this.tvTitle = tvTitle;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogCancelOrderCauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Passing parent to inflate while forcing attachToRoot false lets the root pick up the parent's
 * layout params. The root is then added only once, by the addView below, when attachToParent is
 * true.
 */
public static DialogCancelOrderCauseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_cancel_order_cause, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogCancelOrderCauseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
        id = R.id.cancel;
        // findChildViewById takes its return type from this assignment, so a view with this id
        // that is not a TextView fails here with ClassCastException rather than returning null.
        // Only a truly absent view takes the break path.
        TextView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
            break missingId;
        }
        id = R.id.et_discount;
        EditText etDiscount = ViewBindings.findChildViewById(rootView, id);
        if (etDiscount == null) {
            break missingId;
        }
        id = R.id.submit;
        TextView submit = ViewBindings.findChildViewById(rootView, id);
        if (submit == null) {
            break missingId;
        }
        id = R.id.tv_title;
        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
        if (tvTitle == null) {
            break missingId;
        }
        return new DialogCancelOrderCauseBinding((LinearLayout) rootView, cancel, etDiscount,
                submit, tvTitle);
    }
    // Reached only through a break; id still holds the id of the first missing child, and its
    // resource name becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
