// Stand-in for Google Maps (not served): what a new marker is to be.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
    String title;
    LatLng position;
    boolean draggable;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }
}
