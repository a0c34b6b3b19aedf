/*
 * Accepts a tag or alias only when it is non-empty and every character is in the allowed set; null
 * and "" are both rejected.
 */
package com.example.xylogistics.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/** Push tag/alias checks. */
public class ExampleUtil {
    private static final Pattern TAG_ALIAS = Pattern.compile("^[\u4E00-\u9FA50-9a-zA-Z_!@#$&*+=.|]+$");

    /** Tags and aliases are letters, digits, Chinese characters and _!@#$&*+=.| only. */
    public static boolean isValidTagAndAlias(String s) {
        return !TextUtils.isEmpty(s) && TAG_ALIAS.matcher(s).matches();
    }
}
