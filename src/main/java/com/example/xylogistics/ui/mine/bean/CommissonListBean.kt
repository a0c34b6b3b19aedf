/*
 * Mutable id and salesman pair; both fields start as empty strings.
 */
package com.example.xylogistics.ui.mine.bean

class CommissonListBean {
    var id = ""
    var salesman = ""
}
