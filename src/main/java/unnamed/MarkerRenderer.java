package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;

import com.google.android.apps.plus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws the map pin of a location into a bitmap of the pin's size. The pin's image and size are
 * shared (loadResources); anchor is the point of the image, as fractions of its width and height,
 * that marks the place: the middle of its bottom edge. The large form draws the active pin.
 */
public final class MarkerRenderer {
    public static int markerWidth;
    public static int markerHeight;
    public static final PointF anchor = new PointF(0.5f, 1.0f);
    private static Drawable sPin;
    private static Drawable sLargePin;

    public MarkerRenderListener listener;
    private final List<MarkerData> markers;
    private final boolean large;
    private Bitmap bitmap;

    public MarkerRenderer(Context context, List<MarkerData> markers, boolean large,
            boolean unused) {
        loadResources(context);
        this.markers = new ArrayList<MarkerData>(markers);
        this.large = large;
    }

    public static synchronized void loadResources(Context context) {
        if (sPin == null) {
            sPin = context.getResources().getDrawable(R.drawable.location_marker);
            sLargePin = context.getResources().getDrawable(R.drawable.ic_location_active);
            markerWidth = sPin.getIntrinsicWidth();
            markerHeight = sPin.getIntrinsicHeight();
        }
    }

    /** The image of the markers, drawn on the first call after the renderer was made or cleared. */
    public Bitmap getBitmap() {
        if (bitmap == null && !markers.isEmpty()) {
            bitmap = Bitmap.createBitmap(Math.max(1, markerWidth), Math.max(1, markerHeight),
                    Bitmap.Config.ARGB_8888);
            Drawable pin = large ? sLargePin : sPin;
            pin.setBounds(0, 0, markerWidth, markerHeight);
            pin.draw(new Canvas(bitmap));
            if (listener != null) {
                listener.onImageReady(this);
            }
        }
        return bitmap;
    }

    /** Drops the markers and their image. */
    public void clear() {
        markers.clear();
        bitmap = null;
    }
}
