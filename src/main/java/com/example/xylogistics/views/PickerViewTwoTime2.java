/*
 * Differs from PickerViewTwoTime only in the last argument passed to PickerView: 30 instead of 1,
 * which yields the two minute rows.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Hour and half-hour picker: the minute column offers 00 and 30.
 */
public class PickerViewTwoTime2 extends PickerView {
    public PickerViewTwoTime2(Context context, AttributeSet attrs) {
        super(context, attrs, new int[]{HOUR, MINUTE}, 30);
    }
}
