/*
 * Holds one shared ConstantProvider, constructed with 17, as the static cardCache.
 */
package unnamed;

public final class SearchHistoryCardCaches {
    public final static ConstantProvider cardCache = new ConstantProvider(17);
}
