/*
 * Holds one shared CacheValueProvider constructed with the number 15.
 */
package unnamed;

public final class ExperimentFlags {

    public static final CacheValueProvider FLAG_FIFTEEN = new CacheValueProvider(15);
}
