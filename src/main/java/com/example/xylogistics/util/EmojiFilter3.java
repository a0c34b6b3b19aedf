/*
 * Refuses an insertion whenever StringUtils.inputJudge returns true for the inserted part alone;
 * text already in the field is not checked again.
 */
package com.example.xylogistics.util;

import android.text.InputFilter;
import android.text.Spanned;

/** Drops inserted text containing the special characters that StringUtils.inputJudge rejects. */
public class EmojiFilter3 implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return StringUtils.inputJudge(source.subSequence(start, end).toString()) ? "" : null;
    }
}
