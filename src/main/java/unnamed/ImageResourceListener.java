package unnamed;

/**
 * A view that draws {@link ImageResource}s: it starts and clears their loads, and hears that one
 * has changed (loaded, status 1, or failed).
 */
public interface ImageResourceListener {
    void loadImages();

    void clearImages();

    void onImageLoaded(ImageResource resource);
}
