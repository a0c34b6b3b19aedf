/*
 * Applies design-unit sizes from UIUtils to views. Text size is set in pixels scaled by screen
 * width. Layout params get their width, height and margins scaled and are then set back on the
 * view. All the layout-param methods end in set, so the LinearLayout, RelativeLayout, FrameLayout
 * and ViewGroup variants differ only in the margins they pass.
 */
package com.example.xylogistics.util;

import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Sets sizes given in design units (see UIUtils). Negative sizes (MATCH_PARENT, WRAP_CONTENT) are
 * kept. With asWidth the height follows the width scale, so the view keeps its design proportions.
 */
public class ViewCalculateUtil {

    public static void setTextSize(TextView view, int size) {
        // Scaling by width makes text grow with the screen. For example, size 16 on a
        // 1080-pixel-wide screen becomes round(16 * 1080 / 375) = 46 pixels.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, UIUtils.getInstance().getWidth(size));
    }

    /** Secondary text: plain sp, so it follows the user's font scale instead of the screen width. */
    public static void setTextSize2(TextView view, int size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    public static void setViewLinearLayoutParam(View view, int width, int height, boolean asWidth) {
        setViewLinearLayoutParam(view, width, height, 0, 0, 0, 0, asWidth);
    }

    public static void setViewLinearLayoutParam(View view, int width, int height, int topMargin,
                                                int bottomMargin, int leftMargin, int rightMargin, boolean asWidth) {
        set(view, width, height, topMargin, bottomMargin, leftMargin, rightMargin, asWidth);
    }

    public static void setViewRelativeLayoutParam(View view, int width, int height, int topMargin,
                                                  int bottomMargin, int leftMargin, int rightMargin, boolean asWidth) {
        set(view, width, height, topMargin, bottomMargin, leftMargin, rightMargin, asWidth);
    }

    public static void setViewFrameLayoutParam(View view, int width, int height, boolean asWidth) {
        set(view, width, height, 0, 0, 0, 0, asWidth);
    }

    public static void setViewGroupLayoutParam(View view, int width, int height, boolean asWidth) {
        set(view, width, height, 0, 0, 0, 0, asWidth);
    }

    private static void set(View view, int width, int height, int top, int bottom, int left, int right, boolean asWidth) {
        UIUtils ui = UIUtils.getInstance();
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view that has no params yet gets bare MarginLayoutParams, so its margins can still be
        // applied.
        if (lp == null) lp = new ViewGroup.MarginLayoutParams(0, 0);
        lp.width = width < 0 ? width : ui.getWidth(width);
        // asWidth changes the result on tall screens. For example, height 50 on 1080 x 2340 is 144
        // pixels by width but round(50 * 2340 / 667) = 175 by height.
        lp.height = height < 0 ? height : asWidth ? ui.getWidth(height) : ui.getHeight(height);
        // Horizontal margins always scale by width and vertical margins by height, whatever
        // asWidth is. Params without margin support keep their margins as they are.
        if (lp instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) lp).setMargins(ui.getWidth(left), ui.getHeight(top),
                    ui.getWidth(right), ui.getHeight(bottom));
        }
        // Setting the params back, rather than only changing the object, makes the view request a
        // new layout.
        view.setLayoutParams(lp);
    }
}
