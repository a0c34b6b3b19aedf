/*
 * Models a platform list as one wrapper holding a list of nested Data entries.
 */
package com.example.xylogistics.bean

/**
 * 平台列表
 * @property data List<Data>
 * @constructor
 */
data class PlatformListBean(
    val data: List<Data>
){
    /**
     * Every field, including dates, times and counts, is kept as a String.
     */
    data class Data(
        val endDate: String,
        val endTime: String,
        val id: String,
        val moneys: String,
        val name: String,
        val orders: String,
        val products: String,
        val startDate: String,
        val startTime: String,
        val state: String,
        val users: String
    )
}
