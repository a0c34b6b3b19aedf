// Stand-in for the AMap SDK's BitmapDescriptor (a marker image of a map renderer, not available here):
// a drawable resource id, or 0 with a hue for the default pin.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    public final int resId;
    public final float hue;

    BitmapDescriptor(int resId, float hue) {
        this.resId = resId;
        this.hue = hue;
    }
}
