// Stand-in for the AMap location SDK's AMapLocationClient (the device's location, not available here):
// each startLocation() delivers one fix, on the main thread, taken from JVM system properties
// amap.lat / amap.lng (default Tiananmen, Beijing) and amap.province / amap.city / amap.district /
// amap.street / amap.address.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private static boolean privacyAgreed, privacyShown;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option;
    private boolean started;

    /**
     * Unlike the SDK, which fails here unless privacy was both shown and agreed, this constructor
     * ignores the context and the privacy flags.
     */
    public AMapLocationClient(Context context) {
    }

    public static void updatePrivacyAgree(Context context, boolean agreed) {
        privacyAgreed = agreed;
    }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {
        privacyShown = shown && contains;
    }

    public void setLocationListener(AMapLocationListener l) {
        listener = l;
    }

    public void setLocationOption(AMapLocationClientOption o) {
        option = o;
    }

    public void startLocation() {
        started = true;
        // If stopLocation runs before the posted task does, that fix is dropped, because the task
        // checks started first.
        handler.post(() -> {
            if (started && listener != null) listener.onLocationChanged(fix());
        });
    }

    public void stopLocation() {
        started = false;
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private static AMapLocation fix() {
        AMapLocation l = new AMapLocation("lbs");
        l.setLatitude(Double.parseDouble(System.getProperty("amap.lat", "39.908692")));
        l.setLongitude(Double.parseDouble(System.getProperty("amap.lng", "116.397477")));
        l.setTime(System.currentTimeMillis());
        l.province = System.getProperty("amap.province", "北京市");
        l.city = System.getProperty("amap.city", "北京市");
        l.district = System.getProperty("amap.district", "东城区");
        l.street = System.getProperty("amap.street", "东长安街");
        l.address = System.getProperty("amap.address", "天安门广场");
        return l;
    }
}
