/*
 * After its own scroll is applied, copies the new horizontal offset to the linked view while
 * keeping that view's vertical offset.
 */
package com.example.xylogistics.views.stocklinkscrool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * HorizontalScrollView that moves a linked view to the same horizontal position whenever it
 * scrolls, so a title row and its content columns scroll together.
 */
public class MyHorizontalScrollView extends HorizontalScrollView {
    private View linked;

    public MyHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollView(View view) {
        linked = view;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // When two of these views are linked to each other, this check ends the echo: the second
        // one's scroll reaches back here with an equal offset and stops.
        if (linked != null && linked.getScrollX() != l) linked.scrollTo(l, linked.getScrollY());
    }
}
