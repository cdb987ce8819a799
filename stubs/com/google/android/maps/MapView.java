// Stand-in for the Maps add-on's com.google.android.maps.MapView (outside code): a plain
// stand-in. No map tiles are fetched; the view draws its overlays on a plain background with a
// Web Mercator projection around its centre, and passes taps to them.
package com.google.android.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MapView extends View {
    private final List<Overlay> overlays = new ArrayList<>();
    private final MapController controller = new MapController(this);
    GeoPoint center = new GeoPoint(0, 0);
    int zoom = 3;

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE5, 0xE3, 0xDF));
    }

    /**
     * This stub ignores all four switches, while the Maps add-on turns on traffic, street view,
     * satellite imagery or the built-in zoom controls.
     */
    public void setTraffic(boolean on) {
    }

    public void setStreetView(boolean on) {
    }

    public void setSatellite(boolean on) {
    }

    public void setBuiltInZoomControls(boolean on) {
    }

    public List<Overlay> getOverlays() {
        return overlays;
    }

    public MapController getController() {
        return controller;
    }

    public int getZoomLevel() {
        return zoom;
    }

    public Projection getProjection() {
        return (point, out) -> {
            double[] p = worldPixels(point);
            double[] c = worldPixels(center);
            Point result = out != null ? out : new Point();
            result.set((int) Math.round(p[0] - c[0] + getWidth() / 2.0),
                    (int) Math.round(p[1] - c[1] + getHeight() / 2.0));
            return result;
        };
    }

    private double[] worldPixels(GeoPoint point) {
        double size = 256 * Math.pow(2, zoom);
        double lat = Math.toRadians(Math.max(-85, Math.min(85, point.getLatitudeE6() / 1e6)));
        double x = (point.getLongitudeE6() / 1e6 + 180) / 360 * size;
        double y = (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2 * size;
        return new double[] {x, y};
    }

    private GeoPoint fromPixels(float px, float py) {
        double size = 256 * Math.pow(2, zoom);
        double[] c = worldPixels(center);
        double x = c[0] + px - getWidth() / 2.0;
        double y = c[1] + py - getHeight() / 2.0;
        double lon = x / size * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / size))));
        return new GeoPoint((int) Math.round(lat * 1e6), (int) Math.round(lon * 1e6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : new ArrayList<>(overlays)) overlay.draw(canvas, this, true);
        for (Overlay overlay : new ArrayList<>(overlays)) overlay.draw(canvas, this, false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // In this stub, only a finger lift counts, as a tap, while the add-on MapView also pans
        // the map on drags.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            GeoPoint point = fromPixels(event.getX(), event.getY());
            for (int i = overlays.size() - 1; i >= 0; i--) {
                if (overlays.get(i).onTap(point, this)) break;
            }
            performClick();
        }
        return true;
    }
}
