/*
 * Formats and parses dates in three fixed patterns and derives period starts and day offsets from
 * the current time. Each call builds its own SimpleDateFormat, since that class keeps parsing
 * state and is not safe to share across threads. Day arithmetic runs through Calendar in the
 * default time zone, and comparisons parse both strings with the same pattern.
 */
package com.example.xylogistics.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具: "YYYY_MM_DD" is yyyy-MM-dd, "YYYY_MM_DD2" is yyyy/MM/dd, times are HH:mm.
 */
public class DateUtil {
    private static final String YMD = "yyyy-MM-dd", YMD2 = "yyyy/MM/dd", HM = "HH:mm";

    private static SimpleDateFormat f(String pattern) {
        // Locale.CHINA fixes digits and symbols whatever the device language is.
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    public static String getDateForYYYY_MM_DD(Date date) throws ParseException {
        return f(YMD).format(date);
    }

    public static Date getDateForYYYY_MM_DD(String date) throws ParseException {
        return f(YMD).parse(date);
    }

    public static String getDateForYYYY_MM_DD2(Date date) throws ParseException {
        return f(YMD2).format(date);
    }

    public static Date getDateForYYYY_MM_DD2(String date) throws ParseException {
        return f(YMD2).parse(date);
    }

    public static String getStringForYYYY_MM_DD2(Date date) {
        return f(YMD2).format(date);
    }

    /** Save time shown after an automatic draft save. */
    public static String getStringForMM_DD(Date date) {
        return f(HM).format(date);
    }

    public static Date getDateForMM_DD(String time) throws ParseException {
        // The parsed Date lies on the epoch day, so it is only good for comparing times of day.
        return f(HM).parse(time);
    }

    /** "9:05" -> "09:05". */
    public static String getCompleteTime(String time) throws ParseException {
        // Parsing then formatting pads the hour; parsing is lenient, so "25:00" rolls over to
        // "01:00".
        return f(HM).format(f(HM).parse(time));
    }

    public static String getCurrentYMD() throws ParseException {
        return f(YMD).format(new Date());
    }

    public static Date offsetDay(Date date, int days) throws ParseException {
        Calendar c = Calendar.getInstance();
        c.setTime(date);
        // Calendar carries over month and year ends, e.g. +1 from the 31st lands on the 1st of the
        // next month.
        c.add(Calendar.DAY_OF_MONTH, days);
        return c.getTime();
    }

    /** Whole calendar days from start to end; negative when end is before start. */
    public static int getGapCount(Date start, Date end) throws ParseException {
        // Both ends move to midnight first, so times of day do not count: 23:00 to 01:00 the next
        // day gives 1. Rounding absorbs days of 23 or 25 hours at daylight-saving changes.
        return (int) Math.round((dayStart(end) - dayStart(start)) / 86400000.0);
    }

    private static long dayStart(Date d) {
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    /** True when date2 (yyyy/MM/dd) is a later day than date1. */
    public static boolean isDate2Bigger(String date1, String date2) {
        try {
            // The same day, or a string that does not parse, gives false.
            return f(YMD2).parse(date2).after(f(YMD2).parse(date1));
        } catch (ParseException e) {
            return false;
        }
    }

    /** Compares two HH:mm times: 1 when t1 is later, 2 when equal, 3 when t1 is earlier. */
    public static int timeCompare(String t1, String t2) {
        try {
            int c = f(HM).parse(t1).compareTo(f(HM).parse(t2));
            return c > 0 ? 1 : c == 0 ? 2 : 3;
        } catch (ParseException e) {
            // 0 marks an unparsable time, apart from the three results.
            return 0;
        }
    }

    public static String getThisMonthStart() throws ParseException {
        return getThisMonthStart(YMD2);
    }

    public static String getThisMonthStart(String pattern) throws ParseException {
        Calendar c = Calendar.getInstance();
        // Only the day changes; the format drops the time of day.
        c.set(Calendar.DAY_OF_MONTH, 1);
        return f(pattern).format(c.getTime());
    }

    public static String getThisQuarterStart() throws ParseException {
        Calendar c = Calendar.getInstance();
        // Months are 0-based, so integer division maps each month to its quarter's first: August
        // (7) gives 7 / 3 * 3 = 6, July.
        c.set(Calendar.MONTH, c.get(Calendar.MONTH) / 3 * 3);
        c.set(Calendar.DAY_OF_MONTH, 1);
        return f(YMD2).format(c.getTime());
    }

    public static String getThisYearStart() throws ParseException {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_YEAR, 1);
        return f(YMD2).format(c.getTime());
    }

    /** The day three months before yesterday, yyyy-MM-dd. */
    public static String getBefore3MonthOneDay() throws ParseException {
        Calendar c = Calendar.getInstance();
        // Yesterday first, then three months back; when the target month is shorter, Calendar
        // clamps to its last day, so a 31st becomes the 30th of a 30-day month.
        c.add(Calendar.DAY_OF_MONTH, -1);
        c.add(Calendar.MONTH, -3);
        return f(YMD).format(c.getTime());
    }

    public static String getBeforeOneDay() throws ParseException {
        return f(YMD).format(offsetDay(new Date(), -1));
    }

    public static String getBeforeOneDay_1() throws ParseException {
        // Same day as getBeforeOneDay, written with slashes.
        return f(YMD2).format(offsetDay(new Date(), -1));
    }
}
