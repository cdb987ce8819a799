// Stand-in for the Maps add-on's com.google.android.maps.Overlay (outside code): something drawn
// over a MapView that may answer taps.
package com.google.android.maps;

import android.graphics.Canvas;

public abstract class Overlay {
    /** Draws the overlay; called first with shadow true, then false. */
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
    }

    public boolean onTap(GeoPoint point, MapView mapView) {
        return false;
    }
}
