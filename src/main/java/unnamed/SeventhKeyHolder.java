package unnamed;

/**
 * Holds the NumberedAdapterKey built with key 7, shared as a single static instance.
 */
public final class SeventhKeyHolder {
    public static final NumberedAdapterKey KEY = new NumberedAdapterKey(7);
}
