/*
 * Gives typed access to the views of the activity_choose_catagory layout. Both inflate methods
 * build the view tree and pass its root to bind. bind looks up five required children by id and
 * throws on the first one that is absent; otherwise it passes them all to the private constructor,
 * and getRoot then returns the LinearLayout root to use as content.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class ActivityChooseCatagoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSeek;

    @NonNull
    public final RecyclerView recycleViewBrand;

    @NonNull
    public final RelativeLayout rlClear;

    @NonNull
    public final EditText seekNr;

    private ActivityChooseCatagoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivSeek, @NonNull RecyclerView recycleViewBrand,
            @NonNull RelativeLayout rlClear, @NonNull EditText seekNr) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSeek = ivSeek;
        this.recycleViewBrand = recycleViewBrand;
        this.rlClear = rlClear;
        this.seekNr = seekNr;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseCatagoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached and the caller attaches it, for
        // instance with setContentView.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCatagoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent can supply layout parameters while this method
        // decides on attaching. When attachToParent is true the parent must be non-null, since
        // addView is called on it.
        View root = inflater.inflate(R.layout.activity_choose_catagory, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCatagoryBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before its lookup, so a break leaves id on the view not found. With
        // iv_close present but iv_seek absent, the search stops at iv_seek and the last three ids
        // are never tried.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_seek;
            ImageView ivSeek = ViewBindings.findChildViewById(rootView, id);
            if (ivSeek == null) {
                break missingId;
            }

            id = R.id.recycleView_brand;
            RecyclerView recycleViewBrand = ViewBindings.findChildViewById(rootView, id);
            if (recycleViewBrand == null) {
                break missingId;
            }

            id = R.id.rl_clear;
            RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
            if (rlClear == null) {
                break missingId;
            }

            id = R.id.seek_nr;
            EditText seekNr = ViewBindings.findChildViewById(rootView, id);
            if (seekNr == null) {
                break missingId;
            }

            // The cast assumes the layout root is a LinearLayout; any other root class throws
            // ClassCastException here.
            return new ActivityChooseCatagoryBinding((LinearLayout) rootView, ivClose, ivSeek,
                    recycleViewBrand, rlClear, seekNr);
        }
        // getResourceName turns the numeric id into its resource name so the message says which
        // view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
