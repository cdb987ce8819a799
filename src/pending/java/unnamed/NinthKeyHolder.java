package unnamed;

/**
 * Holds the AdapterFactory built with key 9, shared as a single static instance.
 */
public final class NinthKeyHolder {
    public static final AdapterFactory KEY = new AdapterFactory(9);
}
