package unnamed;

import android.graphics.Color;

/** Relative luminance of a colour, from 0 (black) to 1 (white). */
public final class LuminanceUtils {
    private LuminanceUtils() {}

    public static float luminance(int color) {
        return Color.luminance(color);
    }
}
