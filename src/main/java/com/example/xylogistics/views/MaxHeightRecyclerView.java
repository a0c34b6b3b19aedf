/*
 * Caps the height measure spec before RecyclerView measures itself, so the list wraps its rows up
 * to the limit and scrolls beyond it.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView that grows with its rows up to a maximum height (240dp), then scrolls.
 */
public class MaxHeightRecyclerView extends RecyclerView {
    private int maxHeight;

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 240dp in pixels, for example 720 on a density-3 screen. It is fixed when the view is
        // constructed.
        maxHeight = (int) (240 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int mode = MeasureSpec.getMode(heightSpec);
        if (mode == MeasureSpec.UNSPECIFIED) {
            // An unbounded parent, such as a scroll view, gives UNSPECIFIED. AT_MOST turns that
            // into wrapping content up to the cap.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
        } else if (MeasureSpec.getSize(heightSpec) > maxHeight) {
            // A larger bound is lowered to the cap and keeps its mode, so EXACTLY 1000 pixels
            // becomes exactly 720 on that screen.
            heightSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode);
        }
        super.onMeasure(widthSpec, heightSpec);
    }
}
