/*
 * Watches touches before its first child sees them and takes the gesture once a downward drag
 * passes the touch slop while the child can scroll no further up. The child then follows half the
 * finger's travel. On release it springs back, and a long enough pull marks the layout refreshing
 * and calls the listener. The refreshing flag blocks both the intercept and another callback until
 * the caller clears it.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Pull-to-refresh container: pulling the content down by 64dp while it is at its top calls the
 * OnRefreshListener; the content follows the finger and springs back. setRefreshing(false) ends
 * a refresh so the next pull is taken.
 */
public class RefreshLayout extends FrameLayout {
    private final int slop;
    private float downY;
    private boolean refreshing;
    private OnRefreshListener listener;

    public interface OnRefreshListener {
        void onRefresh();
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        slop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnRefreshListener(OnRefreshListener l) {
        listener = l;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // The down event always passes through intercept, even when a child later handles the
        // gesture, so downY is recorded here.
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) downY = e.getY();
        View c = content();
        return e.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && c != null
                && e.getY() - downY > slop && !c.canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        View c = content();
        // Half the finger's travel, never negative; at density 2 the threshold below is 128px of
        // dy, so e.g. 300px of travel gives dy 150 and triggers a refresh.
        float dy = Math.max(0, e.getY() - downY) / 2;
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claiming the down event keeps the rest of the gesture coming here when no child
                // took it.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (c != null) c.setTranslationY(dy);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (c != null) c.animate().translationY(0).start();
                if (!refreshing && dy > 64 * getResources().getDisplayMetrics().density) {
                    refreshing = true;
                    if (listener != null) listener.onRefresh();
                }
                return true;
        }
        return super.onTouchEvent(e);
    }
}
