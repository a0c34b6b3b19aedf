/*
 * Holds typed references to the views of the spu_dtails_item layout, so callers can reach them
 * without searching the tree again. A caller gets an instance from either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind directly on a view that
 * already holds this layout. bind resolves every required child by ID in a fixed order. The first
 * child it cannot find stops construction with a NullPointerException that names that ID. Once
 * built, the instance only exposes its final fields and keeps no other state.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

/**
 * Implements ViewBinding, so getRoot returns the outer LinearLayout. Every field is final and set
 * once by the private constructor, so a binding always reflects the view tree it was bound to.
 */
public final class SpuDtailsItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout clSp;

    @NonNull
    public final LinearLayout dhSp;

    /**
     * This is the root view itself, not a child: bind casts the root to get it, so homeItem and
     * getRoot() return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout homeItem;

    @NonNull
    public final LinearLayout isxx;

    @NonNull
    public final ImageView ivSpu;

    @NonNull
    public final ImageView ivXia;

    @NonNull
    public final ListView listCl;

    @NonNull
    public final ListView listDh;

    @NonNull
    public final ListView listPs;

    @NonNull
    public final ListView listZs;

    @NonNull
    public final LinearLayout psSp;

    @NonNull
    public final TextView spuBm;

    @NonNull
    public final TextView spuGg;

    @NonNull
    public final TextView spuJe;

    @NonNull
    public final TextView spuJg;

    @NonNull
    public final TextView spuName;

    @NonNull
    public final TextView spuSl;

    @NonNull
    public final LinearLayout spuXx;

    @NonNull
    public final ImageView supXz;

    @NonNull
    public final LinearLayout zsSp;

    /**
     * Private, so bind is the only way to build an instance, and every child argument has passed a
     * null check before it arrives here.
     */
    private SpuDtailsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clSp,
            @NonNull LinearLayout dhSp, @NonNull LinearLayout homeItem, @NonNull LinearLayout isxx,
            @NonNull ImageView ivSpu, @NonNull ImageView ivXia, @NonNull ListView listCl,
            @NonNull ListView listDh, @NonNull ListView listPs, @NonNull ListView listZs,
            @NonNull LinearLayout psSp, @NonNull TextView spuBm, @NonNull TextView spuGg,
            @NonNull TextView spuJe, @NonNull TextView spuJg, @NonNull TextView spuName,
            @NonNull TextView spuSl, @NonNull LinearLayout spuXx, @NonNull ImageView supXz,
            @NonNull LinearLayout zsSp) {
        this.rootView = rootView;
        this.clSp = clSp;
        this.dhSp = dhSp;
        this.homeItem = homeItem;
        this.isxx = isxx;
        this.ivSpu = ivSpu;
        this.ivXia = ivXia;
        this.listCl = listCl;
        this.listDh = listDh;
        this.listPs = listPs;
        this.listZs = listZs;
        this.psSp = psSp;
        this.spuBm = spuBm;
        this.spuGg = spuGg;
        this.spuJe = spuJe;
        this.spuJg = spuJg;
        this.spuName = spuName;
        this.spuSl = spuSl;
        this.spuXx = spuXx;
        this.supXz = supXz;
        this.zsSp = zsSp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that was passed to bind, whether it came from inflate or from the
        // caller.
        return rootView;
    }

    @NonNull
    public static SpuDtailsItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no layout params from a container and the
        // caller must place it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SpuDtailsItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attachToRoot, so the inflater returns the layout's own root
        // rather than the parent. Passing the parent still lets the inflater build layout params
        // that suit that container. Attaching, when asked for, is done separately below.
        View root = inflater.inflate(R.layout.spu_dtails_item, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must not be null, because addView is called on
            // it directly.
            parent.addView(root);
        }
        // The lookups run on the freshly inflated root, so attaching it first does not change
        // which children bind finds.
        return bind(root);
    }

    @NonNull
    public static SpuDtailsItemBinding bind(@NonNull View rootView) {
        // Holds the ID being looked up. Each step assigns it before its lookup, so when a check
        // breaks out of the block it still names the view that was not found. Java's
        // definite-assignment rule is met because every break comes after an assignment.
        int id;
        // A labelled block serves as the single failure exit: any null lookup breaks here, skips
        // the constructor call and falls through to the exception below.
        missingId: {
            id = R.id.cl_sp;
            LinearLayout clSp = ViewBindings.findChildViewById(rootView, id);
            if (clSp == null) {
                break missingId;
            }

            id = R.id.dh_sp;
            LinearLayout dhSp = ViewBindings.findChildViewById(rootView, id);
            if (dhSp == null) {
                break missingId;
            }

            // The root itself serves as homeItem, so there is no lookup or null check. The cast
            // throws ClassCastException if the bound view is not a LinearLayout, but only after
            // cl_sp and dh_sp have been found.
            LinearLayout homeItem = (LinearLayout) rootView;

            id = R.id.isxx;
            LinearLayout isxx = ViewBindings.findChildViewById(rootView, id);
            if (isxx == null) {
                break missingId;
            }

            // Lookups run in a fixed order. If several IDs are absent, only the first one reached
            // is reported; for example, iv_spu is reported before list_cl.
            id = R.id.iv_spu;
            ImageView ivSpu = ViewBindings.findChildViewById(rootView, id);
            if (ivSpu == null) {
                break missingId;
            }

            id = R.id.iv_xia;
            ImageView ivXia = ViewBindings.findChildViewById(rootView, id);
            if (ivXia == null) {
                break missingId;
            }

            id = R.id.list_cl;
            ListView listCl = ViewBindings.findChildViewById(rootView, id);
            if (listCl == null) {
                break missingId;
            }

            id = R.id.list_dh;
            ListView listDh = ViewBindings.findChildViewById(rootView, id);
            if (listDh == null) {
                break missingId;
            }

            id = R.id.list_ps;
            ListView listPs = ViewBindings.findChildViewById(rootView, id);
            if (listPs == null) {
                break missingId;
            }

            id = R.id.list_zs;
            ListView listZs = ViewBindings.findChildViewById(rootView, id);
            if (listZs == null) {
                break missingId;
            }

            id = R.id.ps_sp;
            LinearLayout psSp = ViewBindings.findChildViewById(rootView, id);
            if (psSp == null) {
                break missingId;
            }

            id = R.id.spu_bm;
            TextView spuBm = ViewBindings.findChildViewById(rootView, id);
            if (spuBm == null) {
                break missingId;
            }

            id = R.id.spu_gg;
            TextView spuGg = ViewBindings.findChildViewById(rootView, id);
            if (spuGg == null) {
                break missingId;
            }

            id = R.id.spu_je;
            TextView spuJe = ViewBindings.findChildViewById(rootView, id);
            if (spuJe == null) {
                break missingId;
            }

            id = R.id.spu_jg;
            TextView spuJg = ViewBindings.findChildViewById(rootView, id);
            if (spuJg == null) {
                break missingId;
            }

            id = R.id.spu_name;
            TextView spuName = ViewBindings.findChildViewById(rootView, id);
            if (spuName == null) {
                break missingId;
            }

            id = R.id.spu_sl;
            TextView spuSl = ViewBindings.findChildViewById(rootView, id);
            if (spuSl == null) {
                break missingId;
            }

            id = R.id.spu_xx;
            LinearLayout spuXx = ViewBindings.findChildViewById(rootView, id);
            if (spuXx == null) {
                break missingId;
            }

            id = R.id.sup_xz;
            ImageView supXz = ViewBindings.findChildViewById(rootView, id);
            if (supXz == null) {
                break missingId;
            }

            id = R.id.zs_sp;
            LinearLayout zsSp = ViewBindings.findChildViewById(rootView, id);
            if (zsSp == null) {
                break missingId;
            }

            // Reached only when all 19 lookups returned a view. The root is cast again for the
            // rootView parameter, and it is the same object as homeItem.
            return new SpuDtailsItemBinding((LinearLayout) rootView, clSp, dhSp, homeItem, isxx,
                    ivSpu, ivXia, listCl, listDh, listPs, listZs, psSp, spuBm, spuGg, spuJe, spuJg,
                    spuName, spuSl, spuXx, supXz, zsSp);
        }
        // Turns the numeric ID into its resource name, in package:type/entry form, so the message
        // says which view was absent. This local String shares the block label's name, which Java
        // allows because labels and variables live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly bound instance.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
