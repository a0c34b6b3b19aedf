/*
 * Id and name pair with a mutable selection flag, Serializable.
 */
package com.example.xylogistics.bean

import java.io.Serializable

data class NameBean(
    val id: String,
    val name: String,
    var select: Boolean
) : Serializable
