/*
 * Adds nothing to PickerItemView; all drawing, scrolling and selection come from that class under
 * this name.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Single-column wheel of strings, used by WheelViewDialog.
 */
public class WheelView extends PickerItemView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
