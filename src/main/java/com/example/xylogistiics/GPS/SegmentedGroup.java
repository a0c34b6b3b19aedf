/*
 * Adds no behaviour to RadioGroup; button checking and the change listener work exactly as in its
 * parent class.
 */
package com.example.xylogistiics.GPS;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioGroup;

/**
 * The row of radio buttons on the map picker, shown as one segmented control.
 */
public class SegmentedGroup extends RadioGroup {
    public SegmentedGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
