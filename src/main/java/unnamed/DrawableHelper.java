package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Prepares a drawable for tinting; drawables tint themselves on this platform, so it is the same
 * drawable.
 */
public final class DrawableHelper {
    private DrawableHelper() {
    }

    public static Drawable wrap(Drawable drawable) {
        return drawable;
    }

    public static void setLayoutDirection(Drawable drawable, int layoutDirection) {
        drawable.setLayoutDirection(layoutDirection);
    }
}
