/*
 * Holds the server and file base addresses, each overridable by a JVM system property.
 */
package com.example.xylogistics.net

object Constants {
    val BASE_URL: String = System.getProperty("xylogistics.base_url", "https://app.server.example")
    val BASE_FTP_URL: String = System.getProperty("xylogistics.ftp_url", "https://files.server.example")
}
