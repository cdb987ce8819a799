/*
 * Prepends a fixed numeric prefix and a colon, e.g. k becomes prefix:k.
 */
package unnamed;

public final class PrefixedKeys {
    private static final String keyPrefix = Integer.toString(76813347);

    public static String withPrefix(String key) {
        return keyPrefix + ":" + key;
    }
}
