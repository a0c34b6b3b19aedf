// Stand-in for the AMap SDK's MarkerOptions (map renderer, not available here).
package com.amap.api.maps.model;

/**
 * Keeps its settings in package fields with no getters, unlike AMap's MarkerOptions, which offers
 * getPosition().
 */
public final class MarkerOptions {
    BitmapDescriptor icon;
    boolean draggable;
    float anchorU = 0.5f, anchorV = 1f;
    LatLng position;
    String title, snippet;

    public MarkerOptions icon(BitmapDescriptor d) {
        icon = d;
        return this;
    }

    public MarkerOptions draggable(boolean b) {
        draggable = b;
        return this;
    }

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions position(LatLng p) {
        position = p;
        return this;
    }

    public MarkerOptions title(String t) {
        title = t;
        return this;
    }

    public MarkerOptions snippet(String s) {
        snippet = s;
        return this;
    }
}
