/*
 * Binds the thesales_dialog_commom layout, whose root is a LinearLayout, to typed fields: text
 * views, two EditText inputs and a Spinner. inflate inflates the layout, optionally adds it to a
 * parent and passes the root to bind. bind finds nine children by ID in field order and throws a
 * NullPointerException naming the first one that is absent. No public field points at the root, so
 * it can be reached only through getRoot.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ThesalesDialogCommomBinding implements ViewBinding {
    /**
     * Private and exposed only through getRoot; this class has no public field for the root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView amount;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView content;

    @NonNull
    public final LinearLayout llLj;

    @NonNull
    public final EditText paidamount;

    @NonNull
    public final Spinner paymentterm;

    @NonNull
    public final EditText remark;

    @NonNull
    public final TextView submit;

    @NonNull
    public final TextView totalamount;

    /**
     * Private, so every instance comes from bind with all nine children already checked for null.
     */
    private ThesalesDialogCommomBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
            @NonNull TextView cancel, @NonNull TextView content, @NonNull LinearLayout llLj,
            @NonNull EditText paidamount, @NonNull Spinner paymentterm, @NonNull EditText remark,
            @NonNull TextView submit, @NonNull TextView totalamount) {
        this.rootView = rootView;
        this.amount = amount;
        this.cancel = cancel;
        this.content = content;
        this.llLj = llLj;
        this.paidamount = paidamount;
        this.paymentterm = paymentterm;
        this.remark = remark;
        this.submit = submit;
        this.totalamount = totalamount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ThesalesDialogCommomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ThesalesDialogCommomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the layout root is returned. Passing a parent only shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.thesales_dialog_commom, parent, false);
        if (attachToParent) {
            // Needs a non-null parent when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ThesalesDialogCommomBinding bind(@NonNull View rootView) {
        // Receives each ID just before its lookup, which lets the code after the block report the
        // one that failed.
        int id;
        missingId: {
            id = R.id.amount;
            // The result is cast to the declared type when assigned, so a view with this ID that
            // is not a TextView raises ClassCastException rather than the missing-view error. The
            // same holds for every lookup below.
            TextView amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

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

            id = R.id.ll_lj;
            LinearLayout llLj = ViewBindings.findChildViewById(rootView, id);
            if (llLj == null) {
                break missingId;
            }

            id = R.id.paidamount;
            EditText paidamount = ViewBindings.findChildViewById(rootView, id);
            if (paidamount == null) {
                break missingId;
            }

            id = R.id.paymentterm;
            Spinner paymentterm = ViewBindings.findChildViewById(rootView, id);
            if (paymentterm == null) {
                break missingId;
            }

            id = R.id.remark;
            EditText remark = ViewBindings.findChildViewById(rootView, id);
            if (remark == null) {
                break missingId;
            }

            id = R.id.submit;
            TextView submit = ViewBindings.findChildViewById(rootView, id);
            if (submit == null) {
                break missingId;
            }

            id = R.id.totalamount;
            TextView totalamount = ViewBindings.findChildViewById(rootView, id);
            if (totalamount == null) {
                break missingId;
            }

            // Reached only after all nine lookups found a view. The root is cast to LinearLayout
            // only here, so a root of another type fails only once every child exists.
            return new ThesalesDialogCommomBinding((LinearLayout) rootView, amount, cancel, content,
                    llLj, paidamount, paymentterm, remark, submit, totalamount);
        }
        // Looks up the readable name of the missing ID for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
