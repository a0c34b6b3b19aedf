/*
 * Spells an int in Chinese numerals by splitting it into four-digit groups under 亿 and 万, spelling
 * each group digit by digit with its place unit, and adding 零 where zero places lie between
 * written digits.
 */
package com.example.xylogistics.util;

/** 12 -> "十二", 105 -> "一百零五", 20000 -> "二万". */
public class DigitalToChineseUtil {
    private static final String DIGITS = "零一二三四五六七八九";
    private static final String[] UNITS = {"", "十", "百", "千"};

    public static String int2chineseNum(int n) {
        // Negative numbers get 负 in front of the spelling of their magnitude.
        if (n < 0) return "负" + int2chineseNum(-n);
        String s = n == 0 ? "零" : full(n);
        // Drops the leading 一 of 一十, so 12 reads 十二 while 112 keeps 一百一十二.
        return s.startsWith("一十") ? s.substring(1) : s;
    }

    private static String full(int n) {
        if (n >= 100000000) return full(n / 100000000) + "亿" + rest(n % 100000000, 10000000);
        if (n >= 10000) return full(n / 10000) + "万" + rest(n % 10000, 1000);
        return group(n);
    }

    /** The lower part, with a 零 when it does not fill the next place down. */
    private static String rest(int n, int place) {
        // e.g. 10005: the remainder 5 is below 1000, so 一万 is followed by 零五.
        return n == 0 ? "" : (n < place ? "零" : "") + full(n);
    }

    private static String group(int n) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int i = 3; i >= 0; i--) {
            int d = n / (int) Math.pow(10, i) % 10;
            if (d == 0) {
                // A zero only counts after a written digit, so leading zeros add nothing; trailing
                // zeros set the flag but nothing follows to write it.
                zero = sb.length() > 0;
            } else {
                if (zero) sb.append('零');
                sb.append(DIGITS.charAt(d)).append(UNITS[i]);
                zero = false;
            }
        }
        return sb.toString();
    }
}
