// Stand-in for the AMap location SDK's GeoFenceClient (device geofencing, not available here): it
// keeps the polygon fences added and reports each creation to the listener at once;
// it never watches the location, so it sends no enter/leave broadcasts.
package com.amap.api.fence;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.amap.api.location.DPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1;
    /** The SDK's error code for a bad argument. */
    private static final int ERROR_CODE_INVALID_PARAMETER = 1;
    private final Context context;
    private final List<GeoFence> fences = new ArrayList<>();
    private GeoFenceListener listener;
    private PendingIntent pendingIntent;
    private int activateAction = GEOFENCE_IN;
    private int nextId = 1;

    public GeoFenceClient(Context context) {
        this.context = context;
    }

    public PendingIntent createPendingIntent(String action) {
        pendingIntent = PendingIntent.getBroadcast(context, 0, new Intent(action),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return pendingIntent;
    }

    public void setGeoFenceListener(GeoFenceListener l) {
        listener = l;
    }

    public void setActivateAction(int action) {
        activateAction = action;
    }

    public void addGeoFence(List<DPoint> points, String customId) {
        List<GeoFence> created = new ArrayList<>();
        int code = ERROR_CODE_INVALID_PARAMETER;
        // Null or fewer than three points creates nothing, but the listener is still called, with
        // an empty list and the invalid-parameter code.
        if (points != null && points.size() >= 3) {
            double lat = 0, lng = 0;
            for (DPoint p : points) {
                lat += p.getLatitude();
                lng += p.getLongitude();
            }
            DPoint center = new DPoint(lat / points.size(), lng / points.size());
            GeoFence f = new GeoFence(String.valueOf(nextId++), GeoFence.TYPE_POLYGON,
                    Collections.singletonList(new ArrayList<>(points)), center, 0f);
            fences.add(f);
            created.add(f);
            code = GeoFence.ADDGEOFENCE_SUCCESS;
        }
        if (listener != null) listener.onGeoFenceCreateFinished(created, code, customId);
    }

    public void removeGeoFence() {
        fences.clear();
    }
}
