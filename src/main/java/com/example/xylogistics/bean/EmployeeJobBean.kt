/*
 * Employee job figures as strings: achievement, shop count and total.
 */
package com.example.xylogistics.bean

data class EmployeeJobBean(
    val achievement: String,
    val shopCount: String,
    val total: String
)
