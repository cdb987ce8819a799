package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

/** Loads a drawable from resources, themed by the given theme when there is one. */
public final class DrawableLoader2 {

    private DrawableLoader2() {}

    public static Drawable getDrawable(Resources resources, int resId, Resources.Theme theme) {
        return resources.getDrawable(resId, theme);
    }
}
