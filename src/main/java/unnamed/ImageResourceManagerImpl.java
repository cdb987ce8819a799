package unnamed;

import android.content.Context;

/**
 * The image resource manager that ImageResourceModule binds, made with the app context and the
 * bound ImageConfig; nothing asks it for a resource yet.
 */
public final class ImageResourceManagerImpl implements ImageResourceManager {
    private final Context context;
    private final ImageConfig config;

    public ImageResourceManagerImpl(Context context, ImageConfig config) {
        this.context = context;
        this.config = config;
    }
}
