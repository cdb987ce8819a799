// Stand-in for the Maps add-on's com.google.android.maps.OverlayItem (outside code): a marked
// place with a title and snippet.
package com.google.android.maps;

import android.graphics.drawable.Drawable;

public class OverlayItem {
    protected final GeoPoint mPoint;
    protected final String mTitle;
    protected final String mSnippet;
    protected Drawable mMarker;

    public OverlayItem(GeoPoint point, String title, String snippet) {
        mPoint = point;
        mTitle = title;
        mSnippet = snippet;
    }

    public GeoPoint getPoint() {
        return mPoint;
    }

    /** The marker of this item; null means the overlay's default marker. */
    public void setMarker(Drawable marker) {
        mMarker = marker;
    }
}
