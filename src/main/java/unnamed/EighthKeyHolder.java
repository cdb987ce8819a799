package unnamed;

/**
 * Holds the NumberedAdapterKey built with key 8, shared as a single static instance.
 */
public final class EighthKeyHolder {
    public static final NumberedAdapterKey KEY = new NumberedAdapterKey(8);
}
