/*
 * Holds one shared ConstantProvider, constructed with 16, as the static cardCache.
 */
package unnamed;

public final class AutocompleteCardCaches {
    public final static ConstantProvider cardCache = new ConstantProvider(16);
}
