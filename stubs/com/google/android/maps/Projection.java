// Stand-in for the Maps add-on's com.google.android.maps.Projection (outside code): from places
// to the view's pixels.
package com.google.android.maps;

import android.graphics.Point;

public interface Projection {
    /** The pixel of the place, written into out when it is given. */
    Point toPixels(GeoPoint point, Point out);
}
