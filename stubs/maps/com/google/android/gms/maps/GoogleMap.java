// Stand-in for Google Maps (not served): keeps the camera's target and zoom and the markers it is
// given, so that a run can see where a map screen put them. It draws nothing.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    private LatLng target = new LatLng(0, 0);
    private float zoom = 2f;
    private float minZoom = 2f;
    private final List<Marker> markers = new ArrayList<>();

    public void moveCamera(CameraUpdate update) {
        target = update.target;
        if (!Float.isNaN(update.zoom)) {
            zoom = update.zoom;
        }
        zoom = Math.max(zoom, minZoom);
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        zoom = Math.max(zoom, minZoom);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    /** The markers now on the map (not in the real API). */
    public List<Marker> getMarkers() {
        return new ArrayList<>(markers);
    }
}
