package unnamed;

/** The image resource library's own factory (ImageResourceModule); nothing asks it yet. */
public final class ImageResourceFactoryImpl implements ImageResourceFactory {
}
