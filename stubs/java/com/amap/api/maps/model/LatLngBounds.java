// Stand-in for the AMap SDK's LatLngBounds (map renderer, not available here): only its Builder,
// which widens the bounds by each point included.
package com.amap.api.maps.model;

public final class LatLngBounds {
    /**
     * This Builder has no build(), so the widened bounds can never be read.
     */
    public static final class Builder {
        private double south = 90, west = 180, north = -90, east = -180;

        public Builder include(LatLng p) {
            south = Math.min(south, p.latitude);
            north = Math.max(north, p.latitude);
            west = Math.min(west, p.longitude);
            east = Math.max(east, p.longitude);
            return this;
        }
    }
}
