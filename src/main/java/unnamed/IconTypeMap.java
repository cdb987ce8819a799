package unnamed;

/**
 * The icon kinds of an audience's secondary icon, by icon type (1-based): type n is kind
 * VALUES[n - 1]; kind 0 is the default icon.
 */
public final class IconTypeMap {
    public static final int[] VALUES = {0, 1, 2, 3};

    private IconTypeMap() {}
}
