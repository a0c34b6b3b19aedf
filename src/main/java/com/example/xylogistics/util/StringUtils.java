/*
 * Checks input text with regular expressions: one for ASCII and full-width punctuation, and one
 * for digit-only text. Both return false for null or empty text.
 */
package com.example.xylogistics.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

public class StringUtils {
    private static final Pattern SPECIAL =
            Pattern.compile("[`~!@#$%^&*()+=|{}':;,\\\\\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？]");

    /** True when the text holds a special (punctuation) character that search/input fields reject. */
    public static boolean inputJudge(String text) {
        // find succeeds on any single occurrence, so "ab,c" is true, and so is the same text with
        // a full-width comma.
        return !TextUtils.isEmpty(text) && SPECIAL.matcher(text).find();
    }

    /** True when the text is one or more digits only. */
    public static boolean isNumeric(String text) {
        // matches needs the whole string to fit, and \d here is ASCII 0–9, so "12a" and "-5" are
        // false.
        return !TextUtils.isEmpty(text) && text.matches("\\d+");
    }
}
