/*
 * Wraps a list of entries, each keeping all seven fields as strings, including the date and
 * quantity.
 */
package com.example.xylogistics.ui.use.bean

data class OrderHistoryBean(
    val data: List<Data>
) {
    data class Data(
        val createDate: String,
        val id: String,
        val img: String,
        val mainImg: String,
        val name: String,
        val orderId: String,
        val qty: String
    )
}
