/*
 * Configures PickerView with an hour column and a minute column stepping by 1, so every minute of
 * the hour is offered.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Hour and minute picker, minute by minute.
 */
public class PickerViewTwoTime extends PickerView {
    public PickerViewTwoTime(Context context, AttributeSet attrs) {
        super(context, attrs, new int[]{HOUR, MINUTE}, 1);
    }
}
