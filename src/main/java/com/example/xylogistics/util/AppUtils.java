/*
 * Collects app and device facts (version, build fields, local IPv4 address) and turns bitmaps into
 * a JPEG cache file or Base64 text. Each lookup that can fail returns an empty or zero value
 * instead of throwing, so callers can use the result directly. getIPAddress prefers the Wi-Fi
 * address and falls back to GetNetIp.
 */
package com.example.xylogistics.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.InputFilter;
import android.util.Base64;
import android.widget.EditText;

import com.example.xylogistics.application.BaseApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class AppUtils {

    /**
     * Throws when the package lookup fails; the public getters turn that into their default.
     */
    private static PackageInfo info(Context context) throws Exception {
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }

    public static String getVersionName(Context context) {
        try {
            String name = info(context).versionName;
            // versionName can be unset, so null becomes "".
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }

    public static int getVersionCode(Context context) {
        try {
            return info(context).versionCode;
        } catch (Exception e) {
            // 0 marks a failed lookup.
            return 0;
        }
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceManufacturer() {
        return Build.MANUFACTURER;
    }

    /** The device's own IPv4 address on its network interfaces ("" when it has none). */
    public static String GetNetIp() {
        try {
            // Interfaces and addresses are walked in the order the system lists them, and the
            // first non-loopback IPv4 address wins; IPv6 addresses are skipped. A null interface
            // list makes Collections.list throw, which ends in "".
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress a : Collections.list(ni.getInetAddresses())) {
                    if (!a.isLoopbackAddress() && a instanceof Inet4Address) return a.getHostAddress();
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The Wi-Fi address when connected by Wi-Fi, else that of any other interface. */
    public static String getIPAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // 0 means no Wi-Fi address, which sends the lookup to GetNetIp.
        int ip = wifi == null || wifi.getConnectionInfo() == null ? 0 : wifi.getConnectionInfo().getIpAddress();
        if (ip == 0) return GetNetIp();
        return (ip & 0xFF) + "." + (ip >> 8 & 0xFF) + "." + (ip >> 16 & 0xFF) + "." + (ip >> 24 & 0xFF);
    }

    /** Writes the bitmap as JPEG to the cache folder as name.jpg (for upload); null on failure. */
    public static File bitmapToFile(Bitmap bitmap, String name) {
        // A file with the same name is overwritten.
        File file = new File(BaseApplication.getBaseApplicationContext().getCacheDir(), name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 gives the largest JPEG of the bitmap.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return file;
        } catch (Exception e) {
            return null;
        }
    }

    /** JPEG bytes of the bitmap as Base64 text. */
    public static String bitmapToString(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Base64.DEFAULT wraps its output, so the text contains line breaks.
        return Base64.encodeToString(out.toByteArray(), Base64.DEFAULT);
    }

    /** Keeps spaces out of the field. */
    public static void setEditTextInhibitInputSpace(EditText editText, Context context) {
        // setFilters replaces any filters already on the field. The filter returns the input with
        // spaces removed, or null to keep it as typed.
        editText.setFilters(new InputFilter[]{(source, start, end, dest, dstart, dend) ->
                source.toString().contains(" ") ? source.toString().replace(" ", "") : null});
    }
}
