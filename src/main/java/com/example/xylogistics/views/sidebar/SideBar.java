/*
 * Divides its height evenly among the letters: drawing centres each one in its slice, and touch
 * maps the finger's y back to a slice index. The touched index drives both the highlight colour
 * and the callback. The callback fires only when the index changes, so sliding within one letter
 * reports it once.
 */
package com.example.xylogistics.views.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical index bar of letters (A to Z and # until setLetters). Touching or sliding over it
 * reports each newly touched letter to the callback and highlights it.
 */
public class SideBar extends View {
    private String[] letters = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".split("");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int touched = -1;
    private ISideBarSelectCallBack callBack;

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(String[] letters) {
        this.letters = letters;
        // An old index could be past the end of the new array.
        touched = -1;
        invalidate();
    }

    public void setOnStrSelectCallBack(ISideBarSelectCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.length == 0) return;
        // With 27 letters on 540px each slice is 20px; letter 2 is centred at y 50, its baseline
        // shifted down by half the text's ascent plus descent.
        float h = (float) getHeight() / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setColor(i == touched ? 0xff3388ff : 0xff666666);
            canvas.drawText(letters[i], getWidth() / 2f, h * i + h / 2 - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Returning false when there are no letters leaves the gesture to other views.
        if (letters.length == 0) return false;
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touched = -1;
        } else {
            // Clamped so a finger above or below the bar picks the first or last letter; e.g. y
            // 105 of 540 with 27 letters gives 5.25, so index 5.
            int i = Math.max(0, Math.min(letters.length - 1, (int) (e.getY() / getHeight() * letters.length)));
            if (i != touched) {
                touched = i;
                if (callBack != null) callBack.onSelectStr(i, letters[i]);
            }
        }
        invalidate();
        return true;
    }
}
