/*
 * Month visit entry: a name paired with its count string.
 */
package com.example.xylogistics.bean

data class MonthVisitBean(
    val count: String,
    val name: String
)
