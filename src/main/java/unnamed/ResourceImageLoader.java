package unnamed;

import android.content.Context;

import com.google.android.apps.plus.content.EsAvatarData;

/** Loads images by url at an avatar size category through the MediaLoader. */
public final class ResourceImageLoader {
    private static ResourceImageLoader instance;
    private final MediaLoader mediaLoader;

    private ResourceImageLoader(MediaLoader mediaLoader) {
        this.mediaLoader = mediaLoader;
    }

    public static synchronized ResourceImageLoader getInstance() {
        if (instance == null) {
            instance = new ResourceImageLoader(MediaLoader.getInstance());
        }
        return instance;
    }

    /**
     * Starts the load of the image at url, square at the size category (0: tiny, 1: small,
     * 2: medium, 3: large), of the media type (1: image); the listener hears when it has loaded.
     */
    public ImageResource load(Context context, String url, int sizeCategory, int mediaType,
            ImageResourceListener listener) {
        int size = EsAvatarData.getAvatarSizeInPx(context, sizeCategory);
        ImageResource resource = new ImageResource();
        resource.register(listener);
        resource.state = mediaLoader.load(context, BannerPhoto.create(context, url, mediaType), size,
                size, resource);
        return resource;
    }
}
