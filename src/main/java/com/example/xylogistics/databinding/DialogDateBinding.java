/*
 * Binds the dialog_date layout to its zTime picker and its cancel and submit texts. The inflate
 * overloads create the layout and pass its root to bind. bind resolves the three children in order
 * and constructs the binding through the private constructor, or throws naming the first child it
 * could not find.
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
import com.example.xylogistics.views.PickerView;

/**
 * 日期
 */
public final class DialogDateBinding implements ViewBinding {
private final LinearLayout rootView;
public final TextView cancel;
public final TextView submit;
public final PickerView zTime;

private DialogDateBinding(LinearLayout rootView, TextView cancel, TextView submit, PickerView zTime) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.submit = submit;
    this.zTime = zTime;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * Inflation never attaches the root by itself. When attachToParent is true, the root is added to
 * parent afterwards, so parent must then be non-null.
 */
public static DialogDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_date, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogDateBinding bind(@NonNull View rootView) {
    int id;
    // With z_time missing, cancel and submit resolve first, id is left as R.id.z_time, and the
    // break skips the constructor, so the exception below names z_time.
    missingId: {
        id = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(rootView, id);
        if (cancel == null) {
            break missingId;
        }
        id = R.id.submit;
        TextView submit = ViewBindings.findChildViewById(rootView, id);
        if (submit == null) {
            break missingId;
        }
        id = R.id.z_time;
        PickerView zTime = ViewBindings.findChildViewById(rootView, id);
        if (zTime == null) {
            break missingId;
        }
        return new DialogDateBinding((LinearLayout) rootView, cancel, submit, zTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
