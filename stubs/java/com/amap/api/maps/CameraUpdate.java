// Stand-in for the AMap SDK's CameraUpdate (a camera move of a map renderer, not available here):
// either a new position or a zoom change.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    private final CameraPosition position;
    private final float zoomBy;

    CameraUpdate(CameraPosition position, float zoomBy) {
        this.position = position;
        this.zoomBy = zoomBy;
    }

    CameraPosition apply(CameraPosition c) {
        // The zoom is not clamped to the map's range as it is in the SDK.
        return position != null ? position : new CameraPosition(c.target, c.zoom + zoomBy, c.tilt, c.bearing);
    }
}
