package unnamed;

/**
 * Holds the AdapterFactory built with key 8, shared as a single static instance.
 */
public final class EighthKeyHolder {
    public static final AdapterFactory KEY = new AdapterFactory(8);
}
