/*
 * Exposes processHTML to JavaScript in a WebView; the HTML it receives is ignored.
 */
package com.example.xylogistics.ui.use.bean;

import android.webkit.JavascriptInterface;

public class MyJavaScriptInterface {

    @JavascriptInterface
    public void processHTML(String html) {
        // 收到的HTML内容不做处理
    }
}
