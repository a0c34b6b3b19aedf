/*
 * A custom wheel view that draws seven visible rows of strings around a centre band. totalScrollY
 * is the single scroll state: drags change it directly, while flings and taps hand it to timer
 * tasks. getSelectItem converts that offset back to an index relative to positon. When motion
 * ends, onScrollFinished snaps to a whole row and sends WHAT_ITEM_SELECTED to the handler.
 */
package com.example.xylogistics.timepicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

/**
 * Wheel of strings that can be dragged, flung (LoopTimerTask) or tapped to a row (MyTimerTask).
 * When it settles, the row in the middle is reported to the LoopListener. With isLoop the rows
 * repeat endlessly.
 */
public class LoopView extends View {
    private static final int ROWS = 7;
    final MessageHandler handler = new MessageHandler(this);
    /** Pixels scrolled from the initial row; positive moves towards later rows. */
    int totalScrollY;
    int itemTextHeight;
    /**
     * Row height is the text height times this factor: 16 sp text at scaled density 2 gives 32 px
     * text and 64 px rows.
     */
    float lineSpacing = 2f;
    /** Index of the row in the middle before any scrolling. */
    int positon;
    boolean isLoop = true;
    List<String> arrayList = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final GestureDetector detector;
    private LoopListener listener;
    private Timer timer;

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // 16 sp converted to pixels, which includes the user's font scale.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        itemTextHeight = (int) paint.getTextSize();
        detector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // A new touch stops any fling or tap animation still running.
                cancelTimer();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                // dy is the distance since the previous scroll event and is positive when the
                // finger moves up, so dragging up moves towards later rows.
                totalScrollY += (int) dy;
                if (!isLoop) {
                    float h = rowHeight();
                    // Without looping, the offset is clamped so the middle row stays between the
                    // first and last item. With positon 2, 5 items and 64 px rows, the range is
                    // -128 to 128.
                    totalScrollY = (int) Math.max(-positon * h, Math.min((arrayList.size() - 1 - positon) * h, totalScrollY));
                }
                invalidate();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                // startTimer replaces the previous Timer, since a cancelled Timer cannot accept
                // new tasks.
                startTimer();
                timer.schedule(new LoopTimerTask(LoopView.this, vy, timer), 0, 10);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // The tap's distance from the centre, in whole rows, is added to the current item.
                // A tap 130 px below centre with 64 px rows rounds to 2 and targets two rows
                // later.
                int target = getSelectItem(LoopView.this) + Math.round((e.getY() - getHeight() / 2f) / rowHeight());
                // Clamped only without looping; with looping the target may lie outside 0 to n-1.
                if (!isLoop) target = Math.max(0, Math.min(arrayList.size() - 1, target));
                startTimer();
                timer.schedule(new MyTimerTask(LoopView.this, target, timer), 0, 10);
                return true;
            }
        });
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public int getSelectedItem() {
        return getSelectItem(this);
    }

    private float rowHeight() {
        return itemTextHeight * lineSpacing;
    }

    private void startTimer() {
        cancelTimer();
        timer = new Timer();
    }

    private void cancelTimer() {
        if (timer != null) timer.cancel();
    }

    static int getSelectItem(LoopView v) {
        int n = v.arrayList.size();
        if (n == 0) return 0;
        // The offset is rounded to the nearest row. With positon 3, totalScrollY 100 and 64 px
        // rows: 3 + round(1.5625) = 5.
        int i = v.positon + Math.round(v.totalScrollY / v.rowHeight());
        // With looping, the double modulo also wraps negatives: i = -1 with n = 5 gives 4. Without
        // looping, the index is clamped to the list.
        return v.isLoop ? ((i % n) + n) % n : Math.max(0, Math.min(n - 1, i));
    }

    /** Snaps to the nearest row and reports it. */
    static void onScrollFinished(LoopView v) {
        float h = v.rowHeight();
        // With 64 px rows, an offset of 100 snaps to 128.
        v.totalScrollY = (int) (Math.round(v.totalScrollY / h) * h);
        v.invalidate();
        v.handler.sendEmptyMessage(MessageHandler.WHAT_ITEM_SELECTED);
    }

    void notifyListener() {
        if (listener != null) listener.onItemSelect(getSelectItem(this));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height asks for seven rows unless the parent's measure spec decides otherwise.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (rowHeight() * ROWS), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = arrayList.size();
        if (n == 0) return;
        float h = rowHeight(), cy = getHeight() / 2f;
        // steps is the number of whole rows scrolled. rest is the leftover offset, at most half a
        // row either way, which shifts every row smoothly between snaps.
        int steps = Math.round(totalScrollY / h);
        float rest = totalScrollY - steps * h;
        paint.setColor(0xffdddddd);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        // k runs from -4 to 4, one row beyond each edge of the seven visible rows, so rows slide
        // in at the edges instead of appearing suddenly.
        for (int k = -ROWS / 2 - 1; k <= ROWS / 2 + 1; k++) {
            int i = positon + steps + k;
            if (isLoop) i = ((i % n) + n) % n;
            else if (i < 0 || i >= n) continue;
            paint.setColor(k == 0 ? 0xff313131 : 0xffafafaf);
            float y = cy + k * h - rest;
            // Subtracting half of ascent plus descent centres the glyphs vertically on y.
            canvas.drawText(arrayList.get(i), getWidth() / 2f, y - (paint.ascent() + paint.descent()) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // An ACTION_UP the detector did not consume (the end of a drag that was neither a fling
        // nor a tap) snaps and reports here.
        if (!detector.onTouchEvent(e) && e.getActionMasked() == MotionEvent.ACTION_UP) {
            onScrollFinished(this);
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer tasks so they no longer drive a view that has left the window.
        cancelTimer();
        super.onDetachedFromWindow();
    }
}
