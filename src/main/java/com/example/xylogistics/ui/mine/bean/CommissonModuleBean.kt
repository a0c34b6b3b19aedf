package com.example.xylogistics.ui.mine.bean

/**
 * @description 功能描述 提成模板
 */
data class CommissonModuleBean(
    val lineId: String,
    val type: String,
    val step: String,
    val productCount: String,
    val sortNum: String
)
