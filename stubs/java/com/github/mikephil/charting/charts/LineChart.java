// Stand-in for MPAndroidChart's LineChart (chart library not served by any registry): a small working
// line chart. onDraw scales the data sets into the view (inside the view-port offsets, Y range from
// the left axis' minimum/maximum or the data) and draws the left axis' grid and labels, the X axis'
// line and labels, and each set's fill, line, circles and value labels. animateX/animateY reveal the
// lines over time (a ValueAnimator), like the library. The right axis, legend and description only
// keep their settings.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private float offLeft, offTop, offRight, offBottom;
    private float phaseX = 1f, phaseY = 1f;
    private boolean touchEnabled = true;
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        dp = getResources().getDisplayMetrics().density;
        // These fixed 15 dp offsets stay until setViewPortOffsets is called. When none are set,
        // the library works the offsets out from the axis labels and legend.
        offLeft = offTop = offRight = offBottom = 15 * dp;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public LineData getData() {
        return data;
    }

    /** In pixels, as in the library. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offLeft = left;
        offTop = top;
        offRight = right;
        offBottom = bottom;
        invalidate();
    }

    public void setData(LineData d) {
        data = d;
        invalidate();
    }

    /**
     * The flag is only stored and no touch is handled here. The library's chart drags, zooms and
     * highlights on touch by default.
     */
    public void setTouchEnabled(boolean b) {
        touchEnabled = b;
    }

    public void animateX(int millis) {
        animate(true, millis);
    }

    public void animateY(int millis) {
        animate(false, millis);
    }

    private void animate(boolean x, int millis) {
        // This runs with ValueAnimator's default accelerate-decelerate easing, while the library's
        // animateX(int) and animateY(int) run linearly.
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(millis);
        a.addUpdateListener(v -> {
            if (x) phaseX = (float) v.getAnimatedValue();
            else phaseY = (float) v.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    @Override
    protected void onDraw(Canvas c) {
        float l = offLeft, t = offTop, r = getWidth() - offRight, b = getHeight() - offBottom;
        if (data == null || r <= l || b <= t) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (ILineDataSet s : data.getDataSets()) {
            for (Entry e : ((LineDataSet) s).getValues()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        if (minX > maxX) return;
        // The Y range is the data's own minimum and maximum unless the axis sets limits. It gets
        // none of the library's default 10% space above and below.
        if (axisLeft.getAxisMinimum() != null) minY = axisLeft.getAxisMinimum();
        if (axisLeft.getAxisMaximum() != null) maxY = axisLeft.getAxisMaximum();
        float spanX = maxX > minX ? maxX - minX : 1f, spanY = maxY > minY ? maxY - minY : 1f;
        float sx = (r - l) / spanX, sy = (b - t) / spanY;
        paint.setTextSize(10 * dp);

        if (axisLeft.isEnabled()) {
            // Labels sit at exactly n even steps of the raw range. Unless a count is forced, the
            // library picks rounded steps and may show other values.
            int n = Math.max(2, axisLeft.getLabelCount());
            paint.setTextAlign(Paint.Align.RIGHT);
            for (int i = 0; i < n; i++) {
                float y = b - i * (b - t) / (n - 1);
                if (axisLeft.isDrawGridLinesEnabled()) {
                    stroke(axisLeft.getGridColor(), dp);
                    paint.setPathEffect(axisLeft.getGridDashPathEffect());
                    c.drawLine(l, y, r, y, paint);
                    paint.setPathEffect(null);
                }
                text(axisLeft.getTextColor());
                c.drawText(axisLeft.getFormattedLabel(minY + i * spanY / (n - 1)), l - 4 * dp, y + 4 * dp, paint);
            }
            if (axisLeft.isDrawAxisLineEnabled()) {
                stroke(axisLeft.getAxisLineColor(), dp);
                c.drawLine(l, t, l, b, paint);
            }
        }

        if (xAxis.isEnabled()) {
            boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float ay = bottom ? b : t;
            if (xAxis.isDrawAxisLineEnabled()) {
                stroke(xAxis.getAxisLineColor(), dp);
                c.drawLine(l, ay, r, ay, paint);
            }
            float step = spanX / Math.max(1, xAxis.getLabelCount() - 1), g = xAxis.getGranularity();
            if (g > 0) step = (float) Math.ceil(step / g) * g;
            paint.setTextAlign(Paint.Align.CENTER);
            for (float v = minX; v <= maxX + step / 1000; v += step) {
                float x = l + (v - minX) * sx;
                if (xAxis.isDrawGridLinesEnabled()) {
                    stroke(xAxis.getGridColor(), dp);
                    c.drawLine(x, t, x, b, paint);
                }
                String label = xAxis.getFormattedLabel(v);
                text(xAxis.getTextColor());
                if (xAxis.isAvoidFirstLastClippingEnabled()) {
                    float half = paint.measureText(label) / 2;
                    x = Math.max(half, Math.min(getWidth() - half, x));
                }
                c.drawText(label, x, bottom ? ay + 14 * dp : ay - 4 * dp, paint);
            }
        }

        for (ILineDataSet i : data.getDataSets()) {
            LineDataSet s = (LineDataSet) i;
            List<Entry> es = s.getValues();
            float[] pts = new float[es.size() * 2];
            int n = 0;
            Path line = new Path();
            for (Entry e : es) {
                if (e.getX() > minX + spanX * phaseX + 1e-3f) break;
                // The Y phase grows each point up from the bottom edge (minY), while the library
                // scales the raw value, so its points rise from zero.
                float x = l + (e.getX() - minX) * sx, y = b - (e.getY() - minY) * phaseY * sy;
                if (n == 0) line.moveTo(x, y);
                else line.lineTo(x, y);
                pts[n++] = x;
                pts[n++] = y;
            }
            if (n == 0) continue;
            Drawable fill = s.getFillDrawable();
            if (s.isDrawFilledEnabled() && fill != null) {
                Path area = new Path(line);
                area.lineTo(pts[n - 2], b);
                area.lineTo(pts[0], b);
                area.close();
                c.save();
                c.clipPath(area);
                fill.setBounds((int) l, (int) t, (int) r, (int) b);
                fill.draw(c);
                c.restore();
            }
            stroke(s.getColor(), s.getLineWidth() * dp);
            c.drawPath(line, paint);
            paint.setTextAlign(Paint.Align.CENTER);
            for (int k = 0; k < n; k += 2) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(s.getCircleColor());
                c.drawCircle(pts[k], pts[k + 1], s.getCircleRadius() * dp, paint);
                if (s.isDrawCircleHoleEnabled()) {
                    paint.setColor(Color.WHITE);
                    c.drawCircle(pts[k], pts[k + 1], s.getCircleHoleRadius() * dp, paint);
                }
                text(s.getValueTextColor());
                paint.setTextSize(s.getValueTextSize() * dp);
                c.drawText(s.getValueFormatter().getFormattedValue(es.get(k / 2).getY()), pts[k],
                        pts[k + 1] - (s.getCircleRadius() + 3) * dp, paint);
            }
        }
    }

    private void stroke(int color, float width) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
    }

    private void text(int color) {
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }
}
