/*
 * Wraps one AMapLocationClient in high-accuracy mode, which keeps reporting fixes to
 * onLocationChanged until stop or destroyLocation. start builds the client on first use and
 * otherwise just restarts it. stop keeps the client, while destroyLocation frees it so the next
 * start builds a new one.
 */
package com.example.xylogistiics.GPS;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.example.xylogistics.util.SpUtils;

/**
 * Locates the device and saves each good fix as "gps_longitude" / "gps_latitude" (text) in SpUtils,
 * where screens read the current position from. The fix arrives later, not inside start().
 */
public class GPSUtils implements AMapLocationListener {
    private final Context context;
    private AMapLocationClient client;

    public GPSUtils(Context context) {
        // Holding the application context means the helper keeps no activity alive.
        this.context = context.getApplicationContext();
    }

    public void start() {
        if (client == null) {
            // The privacy calls come before the client is built, as the AMap SDK requires.
            AMapLocationClient.updatePrivacyShow(context, true, true);
            AMapLocationClient.updatePrivacyAgree(context, true);
            client = new AMapLocationClient(context);
            client.setLocationOption(new AMapLocationClientOption()
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy));
            client.setLocationListener(this);
        }
        client.startLocation();
    }

    public void stop() {
        if (client != null) {
            client.stopLocation();
        }
    }

    public void destroyLocation() {
        if (client != null) {
            client.onDestroy();
            client = null;
        }
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // An error code other than 0 leaves the last saved position in place.
        if (location != null && location.getErrorCode() == 0) {
            SpUtils.setString(context, "gps_longitude", String.valueOf(location.getLongitude()));
            SpUtils.setString(context, "gps_latitude", String.valueOf(location.getLatitude()));
        }
    }
}
