/*
 * Loads an icon URL into a MediaView. A local URL becomes an ImageOptionsSource with default
 * options. Any other URL goes through the injected loader with a fresh request builder and default
 * settings. Either way, the view gets the shared scale transform before the source.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.toolkit.mediaview.MediaView;

public final class MediaIconLoader {
    /**
     * One static transform is shared by every loader and every view it is applied to.
     */
    private static final ScaleTypeMatrixTransform placeholderOptions = new ScaleTypeMatrixTransform(0);
    private final DrawableImageSourceFactory imageLoader;

    public final void loadIcon(MediaView mediaView, String url) {
        ImageSource2 size;
        // A null or empty URL fails this check before any loading starts.
        Checks.checkArgument(!TextUtils.isEmpty(url), "Unexpected empty URL when loading icon.");
        if (CircleRegistry.isLocalUrl(url)) {
            size = new ImageOptionsSource(url, ImageOptions.DEFAULT_INSTANCE);
        } else {
            ImageRequestBuilder builder = new ImageRequestBuilder();
            size = this.imageLoader.load(url, builder, ImageDefaults.DEFAULT);
        }
        ImageSource2 placeholderSource = size;
        mediaView.setMatrixUpdater(placeholderOptions);
        mediaView.setMedia(placeholderSource);
    }

    public MediaIconLoader(DrawableImageSourceFactory imageLoader) {
        this.imageLoader = imageLoader;
    }
}
