/*
 * Holds one commission attribution record as plain strings. It nests lists of salesmen, step
 * ranges and products, and each nested data class gives the fields of one list item.
 */
package com.example.xylogistics.ui.mine.bean

/**
 * @description 功能描述  提成归属
 */
data class CommissonCostBean(
    val lineId:String,
    val type:String,
    val step:String,
    val cost:String,
    val isRound:String,
    val productIds:List<String>,
    val salesmanInfo:List<SalesmanBean>,
   val stepLine:List<StepBean>,
   val productLine:List<ProductBean>
) {

    data class SalesmanBean(

        val id:String,
        val name:String
    )

    /**
     * Each step pairs a start value and symbol with an end value and symbol, plus its own cost.
     */
    data class StepBean(

        val id:String,
        val startValue:String,
        val startSymbol:String,
        val endValue:String,
        val endSymbol:String,
        val cost:String
    )

    data class ProductBean(

        val id:String,
        val name:String,
        val barcode:String,
        val img:String
    )
}
