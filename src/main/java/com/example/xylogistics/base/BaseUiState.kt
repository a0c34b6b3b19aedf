/*
 * Sealed set of page states that BaseFragment reacts to; only FAILURE carries a message.
 */
package com.example.xylogistics.base

/**
 * UI状态，密封类
 * 子类：开始、加载中、成功、失败（带失败信息）
 */
sealed class BaseUiState{
    object START : BaseUiState()
    object LOADING : BaseUiState()
    object SUCCESS : BaseUiState()
    data class FAILURE(val message: String) : BaseUiState()
}
