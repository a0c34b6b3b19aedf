/*
 * Provides the views of the dialog_commom_three layout: the title and content texts, the cancel
 * text, and tvBtn1 and tvBtn2. bind validates all five children in order before the private
 * constructor runs. Both inflate overloads end in bind, so every instance has non-null fields that
 * never change afterwards.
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

/**
 * 一个标题 一个取消 两个按钮
 */
public final class DialogCommomThreeBinding implements ViewBinding {
/**
 * Private root returned by getRoot; it is typed LinearLayout, which is why bind casts the incoming
 * view.
 */
private final LinearLayout rootView;
public final TextView cancel;
public final TextView content;
public final TextView title;
public final TextView tvBtn1;
public final TextView tvBtn2;

private DialogCommomThreeBinding(LinearLayout rootView, TextView cancel, TextView content, TextView title,
        TextView tvBtn1, TextView tvBtn2) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.title = title;
    this.tvBtn1 = tvBtn1;
    this.tvBtn2 = tvBtn2;
}

@NonNull
@Override
public LinearLayout getRoot() {
    return rootView;
}

public static DialogCommomThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
}

/**
 * parent only supplies layout params during inflation. The root is attached afterwards through
 * addView, and only when attachToParent is true.
 */
public static DialogCommomThreeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commom_three, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
}

public static DialogCommomThreeBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so breaking out leaves id set to the first
    // missing child. With tv_btn1 absent, cancel, content and title resolve, then the search stops
    // and tv_btn2 is never looked up.
    missingId: {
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
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            break missingId;
        }
        id = R.id.tv_btn1;
        TextView tvBtn1 = ViewBindings.findChildViewById(rootView, id);
        if (tvBtn1 == null) {
            break missingId;
        }
        id = R.id.tv_btn2;
        TextView tvBtn2 = ViewBindings.findChildViewById(rootView, id);
        if (tvBtn2 == null) {
            break missingId;
        }
        return new DialogCommomThreeBinding((LinearLayout) rootView, cancel, content, title,
                tvBtn1, tvBtn2);
    }
    // Reached only through a break; the resource name of the recorded id forms the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
