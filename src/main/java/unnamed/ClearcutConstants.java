/*
 * Exposes one shared token constant, created once when the class loads.
 */
package unnamed;

public final class ClearcutConstants {
    public static final NumberedToken EVENT_TYPE;

    static {
        NumberedToken key = new NumberedToken(14);
        EVENT_TYPE = key;
    }
}
