/*
 * A flat record of seven string fields, with start and end dates kept as text.
 */
package com.example.xylogistics.ui.use.bean

data class PlatformOrderInfoBean(
    val endDate: String,
    val id: String,
    val name: String,
    val note: String,
    val operatorName: String,
    val productNum: String,
    val startDate: String
)
