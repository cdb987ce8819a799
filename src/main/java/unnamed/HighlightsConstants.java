/*
 * Holds one shared static CacheValueProvider, highlightsFlag, for use by other classes.
 */
package unnamed;

public final class HighlightsConstants {

    public static final CacheValueProvider highlightsFlag = new CacheValueProvider(17);
}
