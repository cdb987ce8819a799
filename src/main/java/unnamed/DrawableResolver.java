package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads a drawable resource in the theme of the given context.
 */
public final class DrawableResolver {
    private DrawableResolver() {
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
