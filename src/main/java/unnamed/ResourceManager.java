package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * Loads drawable resources in the theme of the context that asks for them; one instance serves
 * the whole app.
 */
public final class ResourceManager {
    private static final ResourceManager INSTANCE = new ResourceManager();

    private ResourceManager() {
    }

    public static ResourceManager get() {
        return INSTANCE;
    }

    public Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
