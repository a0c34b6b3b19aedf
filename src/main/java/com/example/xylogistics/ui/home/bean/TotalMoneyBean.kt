/*
 * Holds a total amount and a shop count, both as nullable strings.
 */
package com.example.xylogistics.ui.home.bean

class TotalMoneyBean {
    var totalMoney: String? = null
    var totalShop: String? = null
}
