package unnamed;

/**
 * An image source that fixes how its image is sized: 1 at its own size, 2 at the asked size (3,
 * the view's size, is resolved before a load).
 */
public interface FixedSizeSource {
    int getSizeStyle();
}
