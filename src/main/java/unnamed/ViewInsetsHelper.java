package unnamed;

import android.view.View;
import android.view.WindowInsets;

/** Reads the insets of the window that a view is attached to. */
public final class ViewInsetsHelper {
    private ViewInsetsHelper() {
    }

    /** The root insets of the view's window, or null when the view is not attached to one. */
    public static InsetsSnapshot getRootInsets(View view) {
        WindowInsets rootInsets = view.getRootWindowInsets();
        return rootInsets == null ? null : InsetsSnapshot.fromPlatform(rootInsets, view);
    }

    /**
     * Lets the view apply the insets as its own (View.onApplyWindowInsets); the insets left over.
     * Insets that hold no platform insets (this SDK level could not build them) pass unchanged.
     */
    public static InsetsSnapshot applyInsets(View view, InsetsSnapshot insets) {
        if (insets.platformInsets == null) {
            return insets;
        }
        return InsetsSnapshot.fromPlatform(view.onApplyWindowInsets(insets.platformInsets), view);
    }
}
