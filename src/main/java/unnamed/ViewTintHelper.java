/*
 * Reads and sets a view's background tint list and blend mode by handing each call straight to the
 * matching View method, with no checks or state of its own.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/** A view's background tint, as the platform keeps it. */
public final class ViewTintHelper {
    /**
     * Only static methods; no instances are made.
     */
    private ViewTintHelper() {
    }

    public static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    public static void setBackgroundTintList(View view, ColorStateList tint) {
        view.setBackgroundTintList(tint);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }
}
