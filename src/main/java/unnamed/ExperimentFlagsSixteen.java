/*
 * Holds one shared CacheValueProvider constructed with the number 16.
 */
package unnamed;

public final class ExperimentFlagsSixteen {

    public static final CacheValueProvider FLAG_SIXTEEN = new CacheValueProvider(16);
}
