// Stand-in for the AMap SDK's Marker (a pin on a map renderer, not available here): a copy of the
// options it was added with, held in its map's marker list until removed.
package com.amap.api.maps.model;

import java.util.List;

public final class Marker {
    private final List<Marker> map;
    private final LatLng position;
    private final String title, snippet;
    private boolean infoWindowShown;

    public Marker(MarkerOptions o, List<Marker> map) {
        this.map = map;
        position = o.position;
        title = o.title;
        snippet = o.snippet;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    /**
     * Only clears a flag that nothing reads; this stub never draws an info window.
     */
    public void hideInfoWindow() {
        infoWindowShown = false;
    }

    public void remove() {
        map.remove(this);
    }
}
