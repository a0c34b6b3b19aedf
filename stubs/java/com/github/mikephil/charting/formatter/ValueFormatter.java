// Stand-in for MPAndroidChart's ValueFormatter (chart library not served by any registry): turns a
// value into the label text drawn for it.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }
}
