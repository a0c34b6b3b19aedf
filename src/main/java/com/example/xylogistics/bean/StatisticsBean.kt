package com.example.xylogistics.bean

/**
 * 投诉丢失统计实体bean
 * @property lostCount String
 * @property allCount String
 * @property thisCount String
 * @constructor
 */
data class StatisticsBean(

    val allCount: String,
    val lostCount: String,
    val thisCount: String
)
