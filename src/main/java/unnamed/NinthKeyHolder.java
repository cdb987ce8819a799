package unnamed;

/**
 * Holds the NumberedAdapterKey built with key 9, shared as a single static instance.
 */
public final class NinthKeyHolder {
    public static final NumberedAdapterKey KEY = new NumberedAdapterKey(9);
}
