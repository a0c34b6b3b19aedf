/*
 * Binds the title_center_2 layout, whose root is a RelativeLayout, to typed fields. inflate
 * creates the layout and hands its root to bind. bind finds three children by ID and throws a
 * NullPointerException naming the first one that is missing. The root is exposed twice: as
 * titleColor and through getRoot.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleCenter2Binding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView fsfh;

    @NonNull
    public final LinearLayout imgBack;

    /**
     * The root RelativeLayout itself, the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout titleColor;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller, after fsfh, img_back and tv_title have all been found.
     */
    private TitleCenter2Binding(@NonNull RelativeLayout rootView, @NonNull ImageView fsfh,
            @NonNull LinearLayout imgBack, @NonNull RelativeLayout titleColor,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.fsfh = fsfh;
        this.imgBack = imgBack;
        this.titleColor = titleColor;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCenter2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root; any attaching follows
        // through addView.
        View root = inflater.inflate(R.layout.title_center_2, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.fsfh;
            ImageView fsfh = ViewBindings.findChildViewById(rootView, id);
            if (fsfh == null) {
                break missingId;
            }

            id = R.id.img_back;
            LinearLayout imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            // Taken from the root without a lookup. The cast runs after fsfh and img_back are
            // found, so a wrong root type shows up only once those two exist.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all three lookups returned a view.
            return new TitleCenter2Binding((RelativeLayout) rootView, fsfh, imgBack, titleColor,
                    tvTitle);
        }
        // Turns the last assigned ID into its resource name for the message. For example, if only
        // tv_title is absent, that is the ID reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
