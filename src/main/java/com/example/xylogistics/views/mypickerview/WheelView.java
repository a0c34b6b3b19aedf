/*
 * A PickerItemView under this package and class name with no code of its own; every behaviour
 * comes from PickerItemView.
 */
package com.example.xylogistics.views.mypickerview;

import android.content.Context;
import android.util.AttributeSet;

import com.example.xylogistics.views.PickerItemView;

/**
 * One column of the three-column options picker (dialog_bottom_wheel_time).
 */
public class WheelView extends PickerItemView {
    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
