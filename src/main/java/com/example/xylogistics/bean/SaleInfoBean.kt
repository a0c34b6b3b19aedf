package com.example.xylogistics.bean

/**
 * 销售信息
 * @property sale String
 * @property abnormal String
 * @property refuse String
 * @constructor
 */
data class SaleInfoBean(
    val sale: String,           // 在售数量
    val abnormal: String,       // 异常数量
    val refuse: String
)
