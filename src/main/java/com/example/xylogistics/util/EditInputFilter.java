/*
 * Checks each edit by building the text the field would hold afterwards and refusing the edit when
 * that text is not a plain decimal number within the limits. Returning "" discards the inserted
 * text; null keeps it unchanged.
 */
package com.example.xylogistics.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Number input: digits with at most pointerLength decimals and no more than maxValue. Input that
 * would pass maxValue is refused and reported to the listener with maxValue.
 */
public class EditInputFilter implements InputFilter {
    private double maxValue = Double.MAX_VALUE;
    private int pointerLength = 3;
    private OnOutMaxValueListener listener;

    public interface OnOutMaxValueListener {
        void outMaxValue(double maxValue);
    }

    public void setMaxValue(double maxValue) {
        this.maxValue = maxValue;
    }

    public void setPointerLength(int pointerLength) {
        this.pointerLength = pointerLength;
    }

    public void setOnOutMaxValueListener(OnOutMaxValueListener listener) {
        this.listener = listener;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // Text before the edit, the inserted part, then the text after the replaced range.
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        // An empty field is allowed, so the user can clear it.
        if (result.isEmpty()) return null;
        // With pointerLength 2, "12." and "12.34" pass while "12.345", "-1" and ".5" do not;
        // pointerLength 0 allows whole numbers only.
        if (!result.matches(pointerLength > 0 ? "\\d+(\\.\\d{0," + pointerLength + "})?" : "\\d+")) return "";
        // Double.parseDouble accepts the trailing point of "12.", so any text that passed the
        // pattern parses.
        if (Double.parseDouble(result) > maxValue) {
            if (listener != null) listener.outMaxValue(maxValue);
            return "";
        }
        return null;
    }
}
