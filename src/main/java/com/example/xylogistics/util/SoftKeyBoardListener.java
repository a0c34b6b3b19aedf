/*
 * Infers the soft keyboard showing or hiding by comparing the activity's visible window height on
 * each global layout pass with the last height it recorded. Only one activity is watched at a
 * time. setListener replaces the static root view and listener, and removeGlobalOnLayoutListener
 * detaches and clears them. Until that is called, the static fields keep a reference to the decor
 * view.
 */
package com.example.xylogistics.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Reports the soft keyboard opening/closing of one activity, from changes of its visible height.
 */
public class SoftKeyBoardListener {
    private static View rootView;
    private static ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow(int height);

        void keyBoardHide(int height);
    }

    public static void setListener(Activity activity, final OnSoftKeyBoardChangeListener listener) {
        // Any earlier activity's listener is detached first, so two listeners never run at once.
        removeGlobalOnLayoutListener();
        rootView = activity.getWindow().getDecorView();
        layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // This starts at 0, so the first layout pass only records the height and reports
            // nothing.
            int visibleHeight;

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                rootView.getWindowVisibleDisplayFrame(r);
                int h = r.height();
                if (visibleHeight == 0) {
                    visibleHeight = h;
                } else if (visibleHeight - h > 200) {
                    listener.keyBoardShow(visibleHeight - h);
                    visibleHeight = h;
                } else if (h - visibleHeight > 200) {
                    listener.keyBoardHide(h - visibleHeight);
                    visibleHeight = h;
                }
            }
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    public static void removeGlobalOnLayoutListener() {
        if (rootView != null && layoutListener != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        }
        rootView = null;
        layoutListener = null;
    }
}
