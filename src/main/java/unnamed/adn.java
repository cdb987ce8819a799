package unnamed;

import android.view.View;

/**
 * Reads of view properties.
 */
public final class adn {
    private adn() {
    }

    /** The view's elevation in pixels. */
    public static float a(View view) {
        return view.getElevation();
    }
}
