// Stand-in for the AMap SDK's UiSettings (map gesture/control switches of a renderer, not available here).
package com.amap.api.maps;

public class UiSettings {
    private boolean rotateGestures = true, myLocationButton;

    public void setRotateGesturesEnabled(boolean b) {
        rotateGestures = b;
    }

    public void setMyLocationButtonEnabled(boolean b) {
        myLocationButton = b;
    }
}
