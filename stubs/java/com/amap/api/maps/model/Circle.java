// Stand-in for the AMap SDK's Circle (a circle drawn by a map renderer, not available here).
package com.amap.api.maps.model;

public final class Circle {
    public final CircleOptions options;

    public Circle(CircleOptions options) {
        this.options = options;
    }
}
