/*
 * Builds a new MediaIconLoader on each get call, using the image loader its provider supplies.
 */
package unnamed;

public final class MediaIconLoaderFactory implements Factory2 {
    private final DependencyProvider loaderProvider;

    @Override
    public final MediaIconLoader get() {
        // The provider must be an IconLoaderModule, or this cast throws.
        return newLoader(((IconLoaderModule) this.loaderProvider).get());
    }

    public MediaIconLoaderFactory(DependencyProvider loaderProvider) {
        this.loaderProvider = loaderProvider;
    }

    public static MediaIconLoader newLoader(DrawableImageSourceFactory imageLoader) {
        return new MediaIconLoader(imageLoader);
    }
}
