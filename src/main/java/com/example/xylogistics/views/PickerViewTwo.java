/*
 * Configures PickerView with a year column and a month column, passing 1 as its last argument.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Year and month picker.
 */
public class PickerViewTwo extends PickerView {
    public PickerViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs, new int[]{YEAR, MONTH}, 1);
    }
}
