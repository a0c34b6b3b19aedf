/*
 * Before the ImageView draws, clips the canvas to a rounded rectangle the size of the view, then
 * restores it so later drawing is not clipped.
 */
package com.example.xylogistics.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that shows its image with rounded corners (8dp).
 */
public class XCRoundRectImageView extends ImageView {
    private final Path path = new Path();
    private final RectF rect = new RectF();

    public XCRoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super has applied the XML attributes, so any scaleType given there is
        // replaced.
        setScaleType(ScaleType.CENTER_CROP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // At density 3 this gives a 24px radius; path and rect are fields reused on every draw.
        float r = 8 * getResources().getDisplayMetrics().density;
        rect.set(0, 0, getWidth(), getHeight());
        path.reset();
        path.addRoundRect(rect, r, r, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
    }
}
