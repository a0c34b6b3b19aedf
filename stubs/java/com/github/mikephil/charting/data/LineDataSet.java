// Stand-in for MPAndroidChart's LineDataSet (one line of a line chart and its look; library not served
// by any registry). Sizes are in dp, as in the library.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

public class LineDataSet implements ILineDataSet {
    private final List<Entry> values;
    private final String label;
    private int color = Color.rgb(140, 234, 255), circleColor = color, valueTextColor = Color.BLACK;
    private float lineWidth = 1f, circleRadius = 4f, circleHoleRadius = 2f, valueTextSize = 9f;
    private boolean drawCircleHole = true, drawFilled;
    private Drawable fillDrawable;
    private Mode mode = Mode.LINEAR;
    private ValueFormatter valueFormatter = new ValueFormatter() {
    };

    public LineDataSet(List<Entry> values, String label) {
        this.values = values;
        this.label = label;
    }

    public List<Entry> getValues() {
        return values;
    }

    public String getLabel() {
        return label;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int c) {
        color = c;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float w) {
        lineWidth = w;
    }

    public int getCircleColor() {
        return circleColor;
    }

    public void setCircleColor(int c) {
        circleColor = c;
    }

    public float getCircleRadius() {
        return circleRadius;
    }

    public void setCircleRadius(float r) {
        circleRadius = r;
    }

    public float getCircleHoleRadius() {
        return circleHoleRadius;
    }

    public void setCircleHoleRadius(float r) {
        circleHoleRadius = r;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean b) {
        drawCircleHole = b;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean b) {
        drawFilled = b;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable d) {
        fillDrawable = d;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int c) {
        valueTextColor = c;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextSize(float s) {
        valueTextSize = s;
    }

    /**
     * Only LINEAR exists here, and the chart never reads this value. It always joins points with
     * straight segments, unlike the library's stepped or cubic modes.
     */
    public void setMode(Mode m) {
        mode = m;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter f) {
        valueFormatter = f;
    }

    public enum Mode {
        LINEAR
    }
}
