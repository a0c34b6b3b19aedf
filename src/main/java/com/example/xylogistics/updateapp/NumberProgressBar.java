/*
 * Draws a horizontal bar whose filled part grows with progress/max, with the integer percentage
 * drawn right after the filled part and the empty track resumed after the text. setProgress and
 * setMax clamp their input and invalidate, so the next onDraw recomputes the whole layout from the
 * current width and height.
 */
package com.example.xylogistics.updateapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal progress bar (0 to 100 unless setMax) with the percentage drawn at the end of the
 * reached part.
 */
public class NumberProgressBar extends View {
    /**
     * One paint serves bar, text and track; onDraw sets its colour again before each part.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress, max = 100;

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 12 sp in pixels, so the text and the bar thickness follow the user's font scale.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setProgress(int progress) {
        // Clamped to 0..max, so the filled length never runs past the bar.
        this.progress = Math.max(0, Math.min(max, progress));
        invalidate();
    }

    public void setMax(int max) {
        // At least 1, which keeps the divisions by max in onDraw away from zero.
        this.max = Math.max(1, max);
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is 1.6 times the text size unless the parent fixes it.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (paint.getTextSize() * 1.6f), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division, e.g. progress 37 of max 200 gives "18%".
        String text = progress * 100 / max + "%";
        float textW = paint.measureText(text), gap = paint.getTextSize() / 3, cy = getHeight() / 2f;
        // The text and a gap on each side take their room from the bar, so the label still fits
        // inside the view at 100%.
        float bar = getWidth() - textW - gap * 2;
        float reached = bar * progress / max;
        paint.setStrokeWidth(paint.getTextSize() / 4);
        paint.setColor(0xff3388ff);
        if (reached > 0) canvas.drawLine(0, cy, reached, cy, paint);
        // Moving the baseline by half of ascent plus descent centres the glyphs on the line.
        canvas.drawText(text, reached + gap, cy - (paint.ascent() + paint.descent()) / 2, paint);
        paint.setColor(0xffcccccc);
        canvas.drawLine(reached + textW + gap * 2, cy, getWidth(), cy, paint);
    }
}
