/*
 * Binds the four required children of the activity_choose_expiration_date layout to public final
 * fields. inflate builds the tree and passes its root to bind. bind looks the four ids up in order
 * and throws a NullPointerException naming the first one absent; otherwise the private constructor
 * stores them and getRoot returns the LinearLayout root.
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

public final class ActivityChooseExpirationDateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText etNumber;

    /**
     * A LinearLayout child, separate from the private root, which is also a LinearLayout.
     */
    @NonNull
    public final LinearLayout llUnit;

    @NonNull
    public final TextView tvSave;

    @NonNull
    public final TextView tvUnit;

    private ActivityChooseExpirationDateBinding(@NonNull LinearLayout rootView,
            @NonNull EditText etNumber, @NonNull LinearLayout llUnit, @NonNull TextView tvSave,
            @NonNull TextView tvUnit) {
        this.rootView = rootView;
        this.etNumber = etNumber;
        this.llUnit = llUnit;
        this.tvSave = tvSave;
        this.tvUnit = tvUnit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseExpirationDateBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, returning a detached root for the caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseExpirationDateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only informs layout parameters here; attaching happens through addView when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_choose_expiration_date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseExpirationDateBinding bind(@NonNull View rootView) {
        int id;
        // Assigning id before each search means a break leaves it on the missing view. With
        // et_number and ll_unit found but tv_save absent, tv_unit is never looked up.
        missingId: {
            id = R.id.et_number;
            EditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.ll_unit;
            LinearLayout llUnit = ViewBindings.findChildViewById(rootView, id);
            if (llUnit == null) {
                break missingId;
            }

            id = R.id.tv_save;
            TextView tvSave = ViewBindings.findChildViewById(rootView, id);
            if (tvSave == null) {
                break missingId;
            }

            id = R.id.tv_unit;
            TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvUnit == null) {
                break missingId;
            }

            // Reached once all four views are found; the cast assumes the layout root is a
            // LinearLayout.
            return new ActivityChooseExpirationDateBinding((LinearLayout) rootView, etNumber,
                    llUnit, tvSave, tvUnit);
        }
        // getResourceName converts the failing id into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
