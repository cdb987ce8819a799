package unnamed;

/**
 * A holder of a view that shows media, which lets the media go when the view is no longer shown.
 */
public interface MediaReleasable {
    void releaseMedia();
}
