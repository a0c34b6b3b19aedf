package com.example.xylogistics.net

/**
 * NetUtil takes its base URL from ConstantsUrl.URL, not from this object.
 */
object Constants {
    val BASE_URL = "https://app.server.example"
    val BASE_FTP_URL = "https://files.server.example"
}
