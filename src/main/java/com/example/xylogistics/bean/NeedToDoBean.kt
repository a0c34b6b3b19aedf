/*
 * To-do counts as strings: sortable, sorted, distribution and done.
 */
package com.example.xylogistics.bean

data class NeedToDoBean(
    val sortable: String,
    val sorted: String,
    val distribution: String,
    val done: String
)
