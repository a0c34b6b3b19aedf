/*
 * Order ranking: a total plus entries giving each name's order count.
 */
package com.example.xylogistics.bean

//订单排行的数据
data class OrderRankingBean(
    val `data`: List<Data>,
    val total: String
)
{
    class Data(
        val name: String,
        val orderCount: String
    )
}
