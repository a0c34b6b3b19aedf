// Stand-in for MPAndroidChart's AxisBase (a chart axis's settings; library not served by any registry).
package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.Locale;

public abstract class AxisBase extends ComponentBase {
    private boolean drawAxisLine = true, drawGridLines = true;
    private int axisLineColor = Color.GRAY, gridColor = Color.GRAY, labelCount = 6;
    private float granularity;
    private Float axisMinimum, axisMaximum;
    private DashPathEffect gridDash;
    private ValueFormatter formatter;

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawAxisLine(boolean b) {
        drawAxisLine = b;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawGridLines(boolean b) {
        drawGridLines = b;
    }

    public int getAxisLineColor() {
        return axisLineColor;
    }

    public void setAxisLineColor(int c) {
        axisLineColor = c;
    }

    public int getGridColor() {
        return gridColor;
    }

    public void setGridColor(int c) {
        gridColor = c;
    }

    public int getLabelCount() {
        return labelCount;
    }

    /**
     * Not clamped; the library keeps the count within 2 to 25.
     */
    public void setLabelCount(int n) {
        labelCount = n;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float g) {
        granularity = g;
    }

    /** null: taken from the data. */
    public Float getAxisMinimum() {
        return axisMinimum;
    }

    public void setAxisMinimum(float v) {
        axisMinimum = v;
    }

    public Float getAxisMaximum() {
        return axisMaximum;
    }

    public void setAxisMaximum(float v) {
        axisMaximum = v;
    }

    public DashPathEffect getGridDashPathEffect() {
        return gridDash;
    }

    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) {
        gridDash = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }

    public void setValueFormatter(ValueFormatter f) {
        formatter = f;
    }

    public String getFormattedLabel(float value) {
        if (formatter != null) return formatter.getFormattedValue(value);
        return value == (int) value ? String.valueOf((int) value) : String.format(Locale.US, "%.1f", value);
    }
}
