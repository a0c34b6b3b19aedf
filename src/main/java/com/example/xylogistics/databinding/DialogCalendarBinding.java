/*
 * Gives typed, final references to the children of the dialog_calendar layout: the pvTime picker,
 * the tvStartTime and tvEndTime texts, the viewStart and viewEnd texts, and tvCancel and tvSure.
 * Both inflate overloads create the layout and pass its root to bind. bind resolves every child by
 * id before the private constructor stores them, so a built instance never holds a null view.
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

public final class DialogCalendarBinding implements ViewBinding {
private final LinearLayout rootView;
public final PickerView pvTime;
public final TextView tvCancel;
public final TextView tvEndTime;
public final TextView tvStartTime;
public final TextView tvSure;
public final TextView viewEnd;
public final TextView viewStart;

private DialogCalendarBinding(LinearLayout rootView, PickerView pvTime, TextView tvCancel, TextView tvEndTime,
        TextView tvStartTime, TextView tvSure, TextView viewEnd, TextView viewStart) {
    this.rootView = rootView;
    this.pvTime = pvTime;
    this.tvCancel = tvCancel;
    this.tvEndTime = tvEndTime;
    this.tvStartTime = tvStartTime;
    this.tvSure = tvSure;
    this.viewEnd = viewEnd;
    this.viewStart = viewStart;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * The layout is inflated with attachToRoot false whatever the flag says, so parent only lends
 * layout params. Attaching happens in the next step, where a true flag with a null parent makes
 * addView throw NullPointerException.
 */
public static DialogCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogCalendarBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in a fixed order inside this labeled block, and id is updated before
    // each one, so a break leaves it naming the view that failed. For example, a missing
    // tv_end_time stops the search after pv_time and tv_cancel resolve, and the later ids are
    // never checked.
    missingId: {
        id = R.id.pv_time;
        PickerView pvTime = ViewBindings.findChildViewById(rootView, id);
        if (pvTime == null) {
            break missingId;
        }
        id = R.id.tv_cancel;
        TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
        if (tvCancel == null) {
            break missingId;
        }
        id = R.id.tv_end_time;
        TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
        if (tvEndTime == null) {
            break missingId;
        }
        id = R.id.tv_start_time;
        TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
        if (tvStartTime == null) {
            break missingId;
        }
        id = R.id.tv_sure;
        TextView tvSure = ViewBindings.findChildViewById(rootView, id);
        if (tvSure == null) {
            break missingId;
        }
        id = R.id.view_end;
        TextView viewEnd = ViewBindings.findChildViewById(rootView, id);
        if (viewEnd == null) {
            break missingId;
        }
        id = R.id.view_start;
        TextView viewStart = ViewBindings.findChildViewById(rootView, id);
        if (viewStart == null) {
            break missingId;
        }
        // The cast throws ClassCastException if the given root is not a LinearLayout, since the
        // root field and getRoot are typed that way.
        return new DialogCalendarBinding((LinearLayout) rootView, pvTime, tvCancel, tvEndTime,
                tvStartTime, tvSure, viewEnd, viewStart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
