// Stand-in for the AMap SDK's Polygon (a polygon drawn by a map renderer, not available here).
package com.amap.api.maps.model;

public final class Polygon {
    public final PolygonOptions options;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }
}
