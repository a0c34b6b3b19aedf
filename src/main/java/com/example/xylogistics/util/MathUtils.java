/*
 * Wraps each double in a BigDecimal built from its shortest decimal text, does the arithmetic
 * there, and turns the result back into a double or a string. Parsing helpers map bad input to 0,
 * so the formatters always print a number. Rounding is half-up everywhere except divide2, which
 * truncates.
 */
package com.example.xylogistics.util;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Exact money/quantity arithmetic through BigDecimal (built from the decimal text of each double).
 */
public class MathUtils {
    private static final int DEF_SCALE = 10;

    private static BigDecimal b(double v) {
        // Double.toString keeps 0.1 as 0.1, whereas new BigDecimal(0.1) would carry the full
        // binary expansion; so add(0.1, 0.2) gives 0.3, not 0.30000000000000004.
        return new BigDecimal(Double.toString(v));
    }

    /** Unparsable or empty text counts as 0. */
    public static double stringToDouble(String s) {
        if (TextUtils.isEmpty(s)) return 0;
        try {
            // Leading and trailing spaces are trimmed before parsing.
            return Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Parsed and rounded half-up to two decimals. */
    public static Double stringToDouble2(String s) {
        // e.g. "2.345" gives 2.35 and "abc" gives 0.0.
        return b(stringToDouble(s)).setScale(2, RoundingMode.HALF_UP).doubleValue();
    }

    /** 3.0 -> "3", 3.25 -> "3.25". */
    public static String doubleTrans(double d) {
        // toPlainString prints 100.0 as "100" where the stripped value alone would print 1E+2.
        return b(d).stripTrailingZeros().toPlainString();
    }

    /** Two-decimal price text, e.g. 3 -> "3.00". */
    public static String priceDataFormat(double d) {
        return priceDataFormat(d, 2);
    }

    /** Fixed decimals, half-up, e.g. (3, 3) -> "3.000". */
    public static String priceDataFormat(double d, int scale) {
        return b(d).setScale(scale, RoundingMode.HALF_UP).toPlainString();
    }

    public static String priceDataFormat(String s) {
        // Unparsable text formats as "0.00".
        return priceDataFormat(stringToDouble(s));
    }

    public static double add(double a, double b) {
        return b(a).add(b(b)).doubleValue();
    }

    public static BigDecimal add(BigDecimal a, BigDecimal b, int scale) {
        return a.add(b).setScale(scale, RoundingMode.HALF_UP);
    }

    public static double multiply(double a, double b) {
        return b(a).multiply(b(b)).doubleValue();
    }

    public static BigDecimal multiply(double a, double b, int scale) {
        return multiply(b(a), b(b), scale);
    }

    public static BigDecimal multiply(BigDecimal a, BigDecimal b, int scale) {
        return a.multiply(b).setScale(scale, RoundingMode.HALF_UP);
    }

    public static int multiplyInt(int a, int b) {
        return a * b;
    }

    public static double divide(double a, double b) {
        // Ten decimals unless a scale is given.
        return divide(a, b, DEF_SCALE);
    }

    /** Rounded half-up to scale decimals; division by 0 gives 0. */
    public static double divide(double a, double b, int scale) {
        return divide4(a, b, scale).doubleValue();
    }

    /** Like divide but truncating (amounts shown in 万 are never rounded up). */
    public static double divide2(double a, double b, int scale) {
        // e.g. 12399 / 10000 at scale 2 gives 1.23, where divide gives 1.24.
        return b == 0 ? 0 : b(a).divide(b(b), scale, RoundingMode.DOWN).doubleValue();
    }

    public static BigDecimal divide4(double a, double b, int scale) {
        return b == 0 ? BigDecimal.ZERO : b(a).divide(b(b), scale, RoundingMode.HALF_UP);
    }

    /** Text amount divided, as plain text without trailing zeros. */
    public static String divide5(String a, double b, int scale) {
        // e.g. ("10", 4, 2) gives 2.50, printed as "2.5".
        return divide4(stringToDouble(a), b, scale).stripTrailingZeros().toPlainString();
    }
}
