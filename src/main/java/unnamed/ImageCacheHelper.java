package unnamed;

import android.content.Context;

import com.google.android.apps.plus.service.ImageCache;

/** Gives a photo screen's parts the app's image cache, which loads their tiles and photos. */
public final class ImageCacheHelper {
    private final Context context;

    public ImageCacheHelper(Context context) {
        this.context = context;
    }

    public ImageCache getImageCache() {
        return ImageCache.getInstance(context);
    }
}
