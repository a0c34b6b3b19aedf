// Stand-in for the AMap SDK's CircleOptions (map renderer, not available here).
package com.amap.api.maps.model;

/**
 * Keeps its settings in public fields, where AMap's CircleOptions offers getters such as
 * getCenter().
 */
public final class CircleOptions {
    public LatLng center;
    public double radius;
    public int strokeColor, fillColor;
    public float strokeWidth = 10;

    public CircleOptions center(LatLng c) {
        center = c;
        return this;
    }

    public CircleOptions radius(double r) {
        radius = r;
        return this;
    }

    public CircleOptions strokeColor(int c) {
        strokeColor = c;
        return this;
    }

    public CircleOptions fillColor(int c) {
        fillColor = c;
        return this;
    }

    public CircleOptions strokeWidth(float w) {
        strokeWidth = w;
        return this;
    }
}
