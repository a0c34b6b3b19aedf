/*
 * Holds typed references to the views of the fragment_home layout, so callers reach them through
 * fields instead of repeated id lookups. Both inflate overloads build the layout and hand its root
 * to bind. bind finds each required child by id in a fixed order and then creates the object
 * through the private constructor; a missing child stops it with an exception naming that id. All
 * fields are final and set once, so each instance stays tied to the view tree it was bound to.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.xylogistics.R;

public final class FragmentHomeBinding implements ViewBinding {
    /**
     * The same view that was passed to bind, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RadioButton btnCustomerData;

    @NonNull
    public final RadioButton btnSaleData;

    @NonNull
    public final RadioButton btnStaffData;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivNotify;

    @NonNull
    public final RadioGroup radioGroup;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final ViewPager2 viewPage;

    /**
     * Private, so instances come only from bind, after every child lookup has returned non-null.
     */
    private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton btnCustomerData,
            @NonNull RadioButton btnSaleData, @NonNull RadioButton btnStaffData,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivNotify,
            @NonNull RadioGroup radioGroup, @NonNull TextView textView8, @NonNull ViewPager2 viewPage) {
        this.rootView = rootView;
        this.btnCustomerData = btnCustomerData;
        this.btnSaleData = btnSaleData;
        this.btnStaffData = btnStaffData;
        this.clTitle = clTitle;
        this.ivNotify = ivNotify;
        this.radioGroup = radioGroup;
        this.textView8 = textView8;
        this.viewPage = viewPage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root comes back detached and its layout
        // parameters are not resolved against any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout parameters from it; attaching
        // is done separately below with addView, so callers passing true must also supply a
        // non-null parent.
        View root = inflater.inflate(R.layout.fragment_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs whether or not the root was attached.
        return bind(root);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // A labeled block: any null lookup breaks past the return to the throw, with id still
        // holding the id that failed. For example, if btn_sale_data is absent, id equals
        // R.id.btn_sale_data at the break and the remaining lookups never run.
        missingId: {
            id = R.id.btn_customer_data;
            RadioButton btnCustomerData = ViewBindings.findChildViewById(rootView, id);
            if (btnCustomerData == null) {
                break missingId;
            }

            id = R.id.btn_sale_data;
            RadioButton btnSaleData = ViewBindings.findChildViewById(rootView, id);
            if (btnSaleData == null) {
                break missingId;
            }

            id = R.id.btn_staff_data;
            RadioButton btnStaffData = ViewBindings.findChildViewById(rootView, id);
            if (btnStaffData == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_notify;
            ImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
            if (ivNotify == null) {
                break missingId;
            }

            id = R.id.radio_group;
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.view_page;
            ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
            if (viewPage == null) {
                break missingId;
            }

            // Casts the root itself, so bind requires rootView to be a ConstraintLayout; any other
            // view type fails here with ClassCastException even after every lookup succeeded.
            return new FragmentHomeBinding((ConstraintLayout) rootView, btnCustomerData, btnSaleData,
                    btnStaffData, clTitle, ivNotify, radioGroup, textView8, viewPage);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        // Reports the failure as a NullPointerException whose message ends with the full resource
        // name for id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
