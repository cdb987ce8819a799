/*
 * Static helper that loads a drawable by resource id through the ResourceManager returned by
 * ResourceManager.get().
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class DrawableLoader {

    public DrawableLoader() {}

    public static Drawable getDrawable(Context context, int resId) {
        return ResourceManager.get().getDrawable(context, resId);
    }

}
