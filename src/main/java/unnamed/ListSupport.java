package unnamed;

/**
 * The initial size of the list support's lists. The code that makes an empty card list reads it
 * first (so the list classes are loaded before use) and then drops the value; the three names are
 * the ones those readers use.
 */
public final class ListSupport {
    public static final int value = 0;
    public static final int sentinel = value;
    public static final int FLAGS = value;

    private ListSupport() {}
}
