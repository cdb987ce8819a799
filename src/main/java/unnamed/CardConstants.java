/*
 * Holds one static NumberedAdapterKey, sharedCache, created at class load.
 */
package unnamed;

public final class CardConstants {
    public static final NumberedAdapterKey sharedCache = new NumberedAdapterKey(13);
}
