package unnamed;

/** The image loader that MediaHelper.newLoader hands out. */
public final class ImageLoaderImpl implements ImageLoader {
}
