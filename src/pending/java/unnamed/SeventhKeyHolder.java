package unnamed;

/**
 * Holds the AdapterFactory built with key 7, shared as a single static instance.
 */
public final class SeventhKeyHolder {
    public static final AdapterFactory KEY = new AdapterFactory(7);
}
