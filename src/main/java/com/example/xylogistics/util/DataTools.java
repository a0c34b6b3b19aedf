/*
 * Converts density-independent pixels to device pixels, rounded to the nearest pixel.
 */
package com.example.xylogistics.util;

import android.content.Context;

public class DataTools {
    public static int dip2px(Context context, float dpValue) {
        // The added 0.5 rounds: 1 dp at density 2.75 gives 3, not 2.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
