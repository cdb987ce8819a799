/*
 * Holds one shared NumberedAdapterKey, created with the number 2.
 */
package unnamed;

public final class PlusOneConstants {
    public static final NumberedAdapterKey DEFAULT_OPTIONS = new NumberedAdapterKey(2);
}
