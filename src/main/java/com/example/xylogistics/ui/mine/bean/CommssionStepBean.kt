/*
 * Mutable step range whose five string fields all default to "0".
 */
package com.example.xylogistics.ui.mine.bean

class CommssionStepBean {
    var startValue = "0"
    var startSymbol = "0"

    var endValue = "0"
    var endSymbol = "0"

    var cost = "0"
}
