// Stand-in for the AMap location SDK's GeoFenceListener (device geofencing, not available here).
package com.amap.api.fence;

import java.util.List;

public interface GeoFenceListener {
    void onGeoFenceCreateFinished(List<GeoFence> fenceList, int errorCode, String customId);
}
