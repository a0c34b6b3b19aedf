/*
 * Asset totals as strings: inventory, customer arrears and total money.
 */
package com.example.xylogistics.bean

data class AssetsBean(
    val totalInventory: String,  //总库存量
    val customerArrears: String, //客户欠款数
    val totalMoney: String
)
