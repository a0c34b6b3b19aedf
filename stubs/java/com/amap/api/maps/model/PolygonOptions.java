// Stand-in for the AMap SDK's PolygonOptions (map renderer, not available here).
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps its settings in public fields, where AMap's PolygonOptions offers getters such as
 * getPoints().
 */
public final class PolygonOptions {
    public final List<LatLng> points = new ArrayList<>();
    public int strokeColor, fillColor;
    public float strokeWidth = 10;

    public PolygonOptions addAll(Iterable<LatLng> ps) {
        for (LatLng p : ps) points.add(p);
        return this;
    }

    public PolygonOptions strokeColor(int c) {
        strokeColor = c;
        return this;
    }

    public PolygonOptions fillColor(int c) {
        fillColor = c;
        return this;
    }

    public PolygonOptions strokeWidth(float w) {
        strokeWidth = w;
        return this;
    }
}
