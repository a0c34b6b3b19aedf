/*
 * Tells whether the device has a connected active network, or, when anyType is false, a connected
 * Wi-Fi network, using ConnectivityManager.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetWorkInfo {
    /**
     * Whether a network connection is up; with anyType false only a Wi-Fi connection counts.
     */
    public static boolean isNetAvailable(Context context, boolean anyType) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing manager and a missing active network both count as offline, so the method
        // returns false whatever anyType is.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected()
                && (anyType || info.getType() == ConnectivityManager.TYPE_WIFI);
    }
}
