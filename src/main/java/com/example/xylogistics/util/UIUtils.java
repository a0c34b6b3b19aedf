/*
 * A lazily created singleton that keeps the display metrics and scales a design size by screen
 * pixels over the design dimension. ViewCalculateUtil turns every view size and margin into pixels
 * through it.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.util.DisplayMetrics;

import com.example.xylogistics.application.BaseApplication;

/**
 * Screen fitting against the 375 x 667 design: sizes in design units are scaled to this screen.
 */
public class UIUtils {
    private static final float DESIGN_WIDTH = 375f, DESIGN_HEIGHT = 667f;
    private static UIUtils instance;
    private final DisplayMetrics metrics;

    private UIUtils(Context context) {
        metrics = context.getResources().getDisplayMetrics();
    }

    public static UIUtils getInstance(Context context) {
        // Only the application context is used, so the static instance keeps no Activity.
        if (instance == null) instance = new UIUtils(context.getApplicationContext());
        return instance;
    }

    public static UIUtils getInstance() {
        return getInstance(BaseApplication.getBaseApplicationContext());
    }

    public int getWidth(int designWidth) {
        // Width is scaled by screen width. For example, 100 design units on a 1080-pixel-wide
        // screen is 100 * 1080 / 375 = 288 pixels.
        return Math.round(designWidth * metrics.widthPixels / DESIGN_WIDTH);
    }

    public int getHeight(int designHeight) {
        return Math.round(designHeight * metrics.heightPixels / DESIGN_HEIGHT);
    }

    public int getStatusBarHeight(Context context) {
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The system status_bar_height dimen is used when it exists; otherwise the result is 0.
        return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }
}
