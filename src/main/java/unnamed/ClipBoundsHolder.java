package unnamed;

import android.graphics.RectF;

/** A view that shows only part of itself: its bounds as offsets from its edges, and their listeners. */
public interface ClipBoundsHolder {
    void getBounds(RectF rect);

    void addListener(BoundsListener listener);

    void removeListener(BoundsListener listener);
}
