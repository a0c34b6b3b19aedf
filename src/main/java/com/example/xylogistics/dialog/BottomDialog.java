/*
 * Base class for the bottom sheets here. Subclasses inflate their own layout in onCreate and pass
 * its root to setBottomContent, which makes it the content and then styles the window.
 */
package com.example.xylogistics.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.example.xylogistics.R;

/** A dialog shown as a full-width sheet sliding in at the bottom; a touch outside closes it. */
public class BottomDialog extends Dialog {

    public BottomDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /** Call from onCreate: sets the content and places the sheet. */
    protected void setBottomContent(View root) {
        setContentView(root);
        // The window is adjusted after setContentView. Width MATCH_PARENT makes the sheet span the
        // screen, while WRAP_CONTENT lets its height follow the content.
        Window w = getWindow();
        w.setGravity(Gravity.BOTTOM);
        w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        w.setWindowAnimations(R.style.ActionSheetDialogAnimation);
        setCanceledOnTouchOutside(true);
    }
}
