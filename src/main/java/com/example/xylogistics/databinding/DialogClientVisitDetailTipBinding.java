/*
 * Binds the dialog_client_visit_detail_tip layout to seven final TextView fields: title,
 * tvAddress, tvAddress2, tvDistance, tvReason, tvTime and tvSure. Callers either inflate a new
 * copy through the inflate overloads or pass an existing root to bind. In both cases bind does
 * every lookup, and the private constructor is reached only when all seven views were found.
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

public final class DialogClientVisitDetailTipBinding implements ViewBinding {
/**
 * Held apart from the children and returned by getRoot; it is the same object that was passed to
 * bind.
 */
private final LinearLayout rootView;
public final TextView title;
public final TextView tvAddress;
public final TextView tvAddress2;
public final TextView tvDistance;
public final TextView tvReason;
public final TextView tvSure;
public final TextView tvTime;

private DialogClientVisitDetailTipBinding(LinearLayout rootView, TextView title, TextView tvAddress,
        TextView tvAddress2, TextView tvDistance, TextView tvReason, TextView tvSure, TextView tvTime) {
    this.rootView = rootView;
    this.title = title;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
    this.tvDistance = tvDistance;
    this.tvReason = tvReason;
    this.tvSure = tvSure;
    this.tvTime = tvTime;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

/**
 * Overload with no parent: the inflated root is not attached anywhere, so the caller must place
 * getRoot itself.
 */
public static DialogClientVisitDetailTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

public static DialogClientVisitDetailTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_client_visit_detail_tip, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogClientVisitDetailTipBinding bind(@NonNull View rootView) {
    int id;
    // Lookups are ordered title, tv_address, tv_address2, tv_distance, tv_reason, tv_sure,
    // tv_time, and each one sets id first. If, say, tv_distance is missing, the break fires after
    // three successful lookups, and the exception names tv_distance even if tv_time is also
    // absent.
    missingId: {
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }
        id = R.id.tv_address;
        TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
        if (tvAddress == null) {
            break missingId;
        }
        id = R.id.tv_address2;
        TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
        if (tvAddress2 == null) {
            break missingId;
        }
        id = R.id.tv_distance;
        TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
        if (tvDistance == null) {
            break missingId;
        }
        id = R.id.tv_reason;
        TextView tvReason = ViewBindings.findChildViewById(rootView, id);
        if (tvReason == null) {
            break missingId;
        }
        id = R.id.tv_sure;
        TextView tvSure = ViewBindings.findChildViewById(rootView, id);
        if (tvSure == null) {
            break missingId;
        }
        id = R.id.tv_time;
        TextView tvTime = ViewBindings.findChildViewById(rootView, id);
        if (tvTime == null) {
            break missingId;
        }
        return new DialogClientVisitDetailTipBinding((LinearLayout) rootView, title, tvAddress,
                 tvAddress2, tvDistance, tvReason, tvSure, tvTime);
    }
    // The numeric id is turned into its resource name, so the NullPointerException message
    // identifies the layout entry that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
