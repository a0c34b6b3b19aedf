/*
 * Wraps the RelativeLayout inflated from R.layout.title_center_2_blue_seek and gives typed access
 * to eight views: two TextViews, two ImageViews, a LinearLayout, an EditText and two
 * RelativeLayouts. Either inflate overload ends in bind. bind finds seven children by id in a
 * fixed order and builds the instance only when all are present. Otherwise it throws a
 * NullPointerException that names the first missing id. titleColor is the root view cast to
 * RelativeLayout, so it and getRoot() are one object.
 */
package com.example.xylogistics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.xylogistics.R;

public final class TitleCenter2BlueSeekBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView seek;

    @NonNull
    public final LinearLayout seekHandle;

    /**
     * The only editable view here. The assignment in bind casts whatever view carries R.id.seek_nr
     * to EditText, so a different widget under that id fails with ClassCastException.
     */
    @NonNull
    public final EditText seekNr;

    @NonNull
    public final TextView title;

    /**
     * Not a child: bind stores the root itself here.
     */
    @NonNull
    public final RelativeLayout titleColor;

    @NonNull
    public final RelativeLayout titleHandle;

    /**
     * Private, so only bind creates instances, and only after every view below was found.
     */
    private TitleCenter2BlueSeekBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel,
            @NonNull ImageView ivClose, @NonNull ImageView seek,
            @NonNull LinearLayout seekHandle, @NonNull EditText seekNr, @NonNull TextView title,
            @NonNull RelativeLayout titleColor, @NonNull RelativeLayout titleHandle) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.ivClose = ivClose;
        this.seek = seek;
        this.seekHandle = seekHandle;
        this.seekNr = seekNr;
        this.title = title;
        this.titleColor = titleColor;
        this.titleHandle = titleHandle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleCenter2BlueSeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container; the root gets no parent layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitleCenter2BlueSeekBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false still lets the inflater build layout params
        // that suit that parent, and attaching happens on the next line. A null parent combined
        // with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.title_center_2_blue_seek, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TitleCenter2BlueSeekBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each search, so it always holds the id being looked up. For example, if
        // cancel, iv_close and seek are found but seek_handle is not, the break leaves id at
        // R.id.seek_handle and the message names it.
        missingId: {
            id = R.id.cancel;
            TextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.seek;
            ImageView seek = ViewBindings.findChildViewById(rootView, id);
            if (seek == null) {
                break missingId;
            }

            id = R.id.seek_handle;
            LinearLayout seekHandle = ViewBindings.findChildViewById(rootView, id);
            if (seekHandle == null) {
                break missingId;
            }

            id = R.id.seek_nr;
            EditText seekNr = ViewBindings.findChildViewById(rootView, id);
            if (seekNr == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Cast instead of looked up. It runs after six successful lookups, so a missing child
            // is reported before a root of the wrong type would be.
            RelativeLayout titleColor = (RelativeLayout) rootView;

            id = R.id.title_handle;
            RelativeLayout titleHandle = ViewBindings.findChildViewById(rootView, id);
            if (titleHandle == null) {
                break missingId;
            }

            return new TitleCenter2BlueSeekBinding((RelativeLayout) rootView, cancel, ivClose, seek,
                    seekHandle, seekNr, title, titleColor, titleHandle);
        }
        // Turns the numeric id into its package:id/entry name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
