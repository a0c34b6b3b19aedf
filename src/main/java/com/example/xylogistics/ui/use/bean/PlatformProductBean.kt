/*
 * Wraps a list of entries with eight string fields each, so prices and discount must be parsed
 * before any arithmetic.
 */
package com.example.xylogistics.ui.use.bean

data class PlatformProductBean(
    val data: List<Data>
) {
    data class Data(
        val discount: String,
        val id: String,
        val img: String,
        val mainImg: String,
        val name: String,
        val price: String,
        val salePrice: String,
        val saleUom: String
    )
}
