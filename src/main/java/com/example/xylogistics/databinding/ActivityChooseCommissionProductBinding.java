/*
 * Gives typed access to the views of the activity_choose_commission_product layout: one field per
 * required child, plus a nested binding for the empty-state section. Either inflate overload leads
 * into bind, which checks twelve ids in a fixed sequence. bind either builds the binding from all
 * of them or throws, naming the first one absent. The fields are final and set once by the private
 * constructor, and getRoot supplies the LinearLayout root.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChooseCommissionProductBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSeek;

    @NonNull
    public final LayoutEmptyv2Binding layoutEmpty;

    @NonNull
    public final RelativeLayout rlClear;

    @NonNull
    public final RelativeLayout rlSubmit;

    @NonNull
    public final EditText seekNr;

    @NonNull
    public final ListView spuList;

    @NonNull
    public final SmartRefreshLayout swipeContainer;

    @NonNull
    public final ListView tagList;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvHasSelectNum;

    @NonNull
    public final View viewPlaceholder;

    private ActivityChooseCommissionProductBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivClose, @NonNull ImageView ivSeek,
            @NonNull LayoutEmptyv2Binding layoutEmpty, @NonNull RelativeLayout rlClear,
            @NonNull RelativeLayout rlSubmit, @NonNull EditText seekNr, @NonNull ListView spuList,
            @NonNull SmartRefreshLayout swipeContainer, @NonNull ListView tagList,
            @NonNull TextView tvCancel, @NonNull TextView tvHasSelectNum,
            @NonNull View viewPlaceholder) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivSeek = ivSeek;
        this.layoutEmpty = layoutEmpty;
        this.rlClear = rlClear;
        this.rlSubmit = rlSubmit;
        this.seekNr = seekNr;
        this.spuList = spuList;
        this.swipeContainer = swipeContainer;
        this.tagList = tagList;
        this.tvCancel = tvCancel;
        this.tvHasSelectNum = tvHasSelectNum;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityChooseCommissionProductBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience overload that inflates with no parent and leaves the root unattached for the
        // caller to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChooseCommissionProductBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and then calling addView separately keeps the parent's
        // layout parameters while letting attachToParent decide on attaching. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.activity_choose_commission_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityChooseCommissionProductBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the shared error path below.
        // Because id is assigned just before each search, it still holds the failing id when
        // control lands there.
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

            id = R.id.layout_empty;
            // Fetched as a plain View because only its presence is checked here; the typed
            // wrapping happens on the next line.
            View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
            if (layoutEmpty == null) {
                break missingId;
            }
            // Runs before the remaining lookups, so if LayoutEmptyv2Binding.bind fails on the
            // included section, that failure surfaces before rl_clear and the later ids are
            // checked.
            LayoutEmptyv2Binding binding_layoutEmpty = LayoutEmptyv2Binding.bind(layoutEmpty);

            id = R.id.rl_clear;
            RelativeLayout rlClear = ViewBindings.findChildViewById(rootView, id);
            if (rlClear == null) {
                break missingId;
            }

            id = R.id.rl_submit;
            RelativeLayout rlSubmit = ViewBindings.findChildViewById(rootView, id);
            if (rlSubmit == null) {
                break missingId;
            }

            id = R.id.seek_nr;
            EditText seekNr = ViewBindings.findChildViewById(rootView, id);
            if (seekNr == null) {
                break missingId;
            }

            id = R.id.spu_list;
            ListView spuList = ViewBindings.findChildViewById(rootView, id);
            if (spuList == null) {
                break missingId;
            }

            id = R.id.swipe_container;
            SmartRefreshLayout swipeContainer = ViewBindings.findChildViewById(rootView, id);
            if (swipeContainer == null) {
                break missingId;
            }

            id = R.id.tag_list;
            ListView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_has_select_num;
            TextView tvHasSelectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvHasSelectNum == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = ViewBindings.findChildViewById(rootView, id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // Reached only when all twelve lookups returned non-null; the cast assumes the layout
            // root is a LinearLayout.
            return new ActivityChooseCommissionProductBinding((LinearLayout) rootView, ivClose,
                    ivSeek, binding_layoutEmpty, rlClear, rlSubmit, seekNr, spuList, swipeContainer,
                    tagList, tvCancel, tvHasSelectNum, viewPlaceholder);
        }
        // Example: if every view up to spu_list exists but swipe_container does not, id still
        // equals R.id.swipe_container, and getResourceName yields that entry's full name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
