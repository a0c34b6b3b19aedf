/*
 * Kotlin extensions that turn a Date into display strings for its day, month, year and weekday.
 * Each call formats through a new SimpleDateFormat in the China locale and the default time zone.
 */
package com.example.xylogistics.extension

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Parts of a date as shown on the home page: e.g. for 2024-03-05, getTodayOfDay "05",
 * getTodayOfDay2 "5", getTodayOfMonth "03", getTodayOfMonth2 "3", getTodayOfYear "2024".
 */
private fun Date.format(pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(this)

fun Date.getTodayOfDay(): String = format("dd")

fun Date.getTodayOfDay2(): String = format("d")

fun Date.getTodayOfMonth(): String = format("MM")

fun Date.getTodayOfMonth2(): String = format("M")

fun Date.getTodayOfYear(): String = format("yyyy")

/** 星期一 … 星期日. */
fun Date.getTodayOfWeekChinese(): String {
    val c = Calendar.getInstance()
    c.time = this
    // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting one indexes the seven
    // characters: a Monday gives 2, index 1, 星期一.
    return "星期" + "日一二三四五六"[c.get(Calendar.DAY_OF_WEEK) - 1]
}

/** dp to px, as the property Int.dp. */
fun Int.getDp(): Int = dp
