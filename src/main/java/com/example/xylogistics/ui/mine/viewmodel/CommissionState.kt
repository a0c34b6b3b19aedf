/*
 * Sealed set of progress states in which only the failure state carries data, a message string.
 */
package com.example.xylogistics.ui.mine.viewmodel

sealed class CommissionState {
    object START : CommissionState()
    object LOADING : CommissionState()
    object SUCCESS : CommissionState()
    data class FAILURE(val message: String) : CommissionState()
}
