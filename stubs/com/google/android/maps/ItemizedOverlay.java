// Stand-in for the Maps add-on's com.google.android.maps.ItemizedOverlay (outside code): draws
// a marker for each item at its place, and finds the item that a tap hits.
package com.google.android.maps;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public abstract class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable defaultMarker;
    private final List<Item> items = new ArrayList<>();
    private Item focus;

    public ItemizedOverlay(Drawable defaultMarker) {
        this.defaultMarker = defaultMarker;
    }

    /** Places the drawable so that its bottom centre marks the point. */
    protected static Drawable boundCenterBottom(Drawable drawable) {
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        drawable.setBounds(-width / 2, -height, width - width / 2, 0);
        return drawable;
    }

    protected abstract Item createItem(int index);

    public abstract int size();

    /** Reads the items again through size() and createItem(). */
    protected final void populate() {
        items.clear();
        for (int i = 0, n = size(); i < n; i++) items.add(createItem(i));
    }

    /** The index of the item drawn at the given place of the drawing order. */
    protected int getIndexToDraw(int drawingOrder) {
        return drawingOrder;
    }

    public void setFocus(Item item) {
        focus = item;
    }

    protected boolean onTap(int index) {
        return false;
    }

    @Override
    public void draw(Canvas canvas, MapView mapView, boolean shadow) {
        if (shadow) return;
        Projection projection = mapView.getProjection();
        Point at = new Point();
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(getIndexToDraw(i));
            Drawable marker = markerOf(item);
            if (marker == null) continue;
            projection.toPixels(item.getPoint(), at);
            canvas.save();
            canvas.translate(at.x, at.y);
            marker.draw(canvas);
            canvas.restore();
        }
    }

    /** Taps the topmost item whose marker holds the tapped point. */
    @Override
    public boolean onTap(GeoPoint point, MapView mapView) {
        Projection projection = mapView.getProjection();
        Point tap = projection.toPixels(point, null);
        Point at = new Point();
        for (int i = items.size() - 1; i >= 0; i--) {
            int index = getIndexToDraw(i);
            Item item = items.get(index);
            Drawable marker = markerOf(item);
            if (marker == null) continue;
            projection.toPixels(item.getPoint(), at);
            Rect bounds = marker.getBounds();
            if (bounds.contains(tap.x - at.x, tap.y - at.y)) return onTap(index);
        }
        return false;
    }

    private Drawable markerOf(Item item) {
        return item.mMarker != null ? item.mMarker : defaultMarker;
    }
}
