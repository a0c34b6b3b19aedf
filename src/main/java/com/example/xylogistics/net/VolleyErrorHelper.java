/*
 * Maps a Volley error type to a fixed user-facing message. For a server error it first tries the
 * response body, then falls back to the status code. Anything unmatched, including null, gets the
 * generic message.
 */
package com.example.xylogistics.net;

import android.content.Context;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/** Turns a Volley failure into a message for the user. */
public class VolleyErrorHelper {

    public static String getMessage(Object error, Context context) {
        if (error instanceof TimeoutError) return "连接服务器超时，请稍后重试";
        if (error instanceof NetworkError) return "网络连接异常，请检查网络";
        if (error instanceof AuthFailureError) return "登录已失效，请重新登录";
        if (error instanceof ParseError) return "数据解析失败";
        // A ServerError carries networkResponse, which may be null.
        if (error instanceof ServerError) return serverMessage(((VolleyError) error).networkResponse);
        return "网络异常，请稍后重试";
    }

    /** The server's own error text when its body carries one, else a message by status code. */
    private static String serverMessage(NetworkResponse response) {
        if (response == null) return "服务器异常，请稍后重试";
        try {
            // The body is decoded as UTF-8 JSON. A body that is not JSON throws and falls through
            // to the status switch.
            JSONObject o = new JSONObject(new String(response.data, StandardCharsets.UTF_8));
            JSONObject err = o.optJSONObject("error");
            // A nested error object takes precedence over a top-level message. optString gives an
            // empty string for an absent key, which is treated as no message.
            String msg = err != null ? err.optString("errormsg") : o.optString("message");
            if (!msg.isEmpty()) return msg;
        } catch (Exception ignored) {
        }
        switch (response.statusCode) {
            case 404:
                return "请求的地址不存在";
            case 401:
            case 403:
                return "没有访问权限";
            default:
                // Status 500, for example, gives 服务器异常(500)，请稍后重试.
                return "服务器异常(" + response.statusCode + ")，请稍后重试";
        }
    }
}
