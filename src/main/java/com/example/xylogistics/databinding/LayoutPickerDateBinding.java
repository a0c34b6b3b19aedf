/*
 * Binds the layout_picker_date view tree to an object that holds three LoopViews, named for day,
 * month and year, plus two TextViews for cancel and finish. The two inflate overloads both end in
 * bind, and callers can also pass an already inflated root to bind directly. bind resolves the
 * five children in a fixed order: loop_day, loop_month, loop_year, tv_cancel, tx_finish. It
 * returns a binding only when every one of them is present. Otherwise it throws a
 * NullPointerException that names the first ID it could not find.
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
import com.example.xylogistics.timepicker.LoopView;

public final class LayoutPickerDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LoopView loopDay;

    @NonNull
    public final LoopView loopMonth;

    @NonNull
    public final LoopView loopYear;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView txFinish;

    /**
     * Takes already resolved views only; bind is the only caller, so no field is ever assigned a
     * null view.
     */
    private LayoutPickerDateBinding(@NonNull LinearLayout rootView, @NonNull LoopView loopDay,
            @NonNull LoopView loopMonth, @NonNull LoopView loopYear, @NonNull TextView tvCancel,
            @NonNull TextView txFinish) {
        this.rootView = rootView;
        this.loopDay = loopDay;
        this.loopMonth = loopMonth;
        this.loopYear = loopYear;
        this.tvCancel = tvCancel;
        this.txFinish = txFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater) {
        // A convenience overload that inflates without a container and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutPickerDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view as this layout's own root,
        // which is what bind and the LinearLayout cast expect; attaching is done by addView only
        // when requested, and then parent must not be null.
        View root = inflater.inflate(R.layout.layout_picker_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutPickerDateBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a break leaves id naming the failed view; for
        // example, if loop_month is absent, loop_day has already been found and the error names
        // loop_month.
        missingId: {
            id = R.id.loop_day;
            LoopView loopDay = ViewBindings.findChildViewById(rootView, id);
            if (loopDay == null) {
                break missingId;
            }

            id = R.id.loop_month;
            LoopView loopMonth = ViewBindings.findChildViewById(rootView, id);
            if (loopMonth == null) {
                break missingId;
            }

            id = R.id.loop_year;
            LoopView loopYear = ViewBindings.findChildViewById(rootView, id);
            if (loopYear == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tx_finish;
            TextView txFinish = ViewBindings.findChildViewById(rootView, id);
            if (txFinish == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new LayoutPickerDateBinding((LinearLayout) rootView, loopDay, loopMonth, loopYear,
                    tvCancel, txFinish);
        }
        // The message uses the resource name rather than the integer ID, so it points to the
        // missing entry in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
