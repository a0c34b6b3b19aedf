// Stand-in for the AMap SDK's AMap (the map controller of a renderer, not available here): it keeps
// the markers, circles and polygons added, the camera, the settings and the listeners (public, so a
// test can read them or call a listener); the "my location" layer moves the camera to each fix.
package com.amap.api.maps;

import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int LOCATION_TYPE_LOCATE = 1;
    public final List<Marker> markers = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    public OnMapClickListener onMapClickListener;
    public OnMarkerClickListener onMarkerClickListener;
    public InfoWindowAdapter infoWindowAdapter;
    private final UiSettings uiSettings = new UiSettings();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private boolean myLocationEnabled;
    private int myLocationType = LOCATION_TYPE_LOCATE;

    public void clear() {
        markers.clear();
        circles.clear();
        polygons.clear();
    }

    public Marker addMarker(MarkerOptions options) {
        // The marker holds this list, so its remove() takes it out of markers.
        Marker m = new Marker(options, markers);
        markers.add(m);
        return m;
    }

    public Circle addCircle(CircleOptions options) {
        Circle c = new Circle(options);
        circles.add(c);
        return c;
    }

    public Polygon addPolygon(PolygonOptions options) {
        Polygon p = new Polygon(options);
        polygons.add(p);
        return p;
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.apply(camera);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setOnMapClickListener(OnMapClickListener l) {
        onMapClickListener = l;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener l) {
        onMarkerClickListener = l;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter a) {
        infoWindowAdapter = a;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    /** Turning the layer on activates the location source; each fix it reports centres the camera. */
    public void setMyLocationEnabled(boolean enabled) {
        // Passing the current value does nothing. A source set after enabling stays inactive until
        // the layer is turned off and on again.
        if (enabled != myLocationEnabled && locationSource != null) {
            if (enabled) {
                // Every fix moves the camera whatever myLocationType holds, keeping zoom, tilt and
                // bearing. In the SDK, the locate type centres the camera only on the first fix.
                locationSource.activate(l -> camera = new CameraPosition(
                        new LatLng(l.getLatitude(), l.getLongitude()), camera.zoom, camera.tilt, camera.bearing));
            } else {
                locationSource.deactivate();
            }
        }
        myLocationEnabled = enabled;
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }
}
