package unnamed;

/** The image resource library's own handler (ImageResourceModule); nothing asks it yet. */
public final class ImageHandlerImpl implements ImageHandler {
}
