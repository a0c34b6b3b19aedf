/*
 * Refuses the whole insertion if any of its characters falls in the listed ranges, so pasted text
 * with a single emoji is dropped entirely.
 */
package com.example.xylogistics.util;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/** Drops inserted text that contains emoji (U+1F000..U+1FFFF and the symbol/dingbat blocks). */
public class EmojiFilter implements InputFilter {
    /**
     * \x{...} matches full code points, so the surrogate pairs of the U+1Fxxx range are
     * recognised.
     */
    private static final Pattern EMOJI =
            Pattern.compile("[\\x{1F000}-\\x{1FFFF}\\u2600-\\u27bf]");

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        return EMOJI.matcher(source.subSequence(start, end)).find() ? "" : null;
    }
}
