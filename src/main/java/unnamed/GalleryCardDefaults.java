/*
 * Holds one shared SquaresProvider, built with argument 3, as a static constant.
 */
package unnamed;

public final class GalleryCardDefaults {
    public static final SquaresProvider galleryCardSpec = new SquaresProvider(3);
}
