/*
 * Holds one shared NumberedConfig built with the argument 12, created when PoolHolder first loads.
 */
package unnamed;

public final class PoolHolder {
    public static final NumberedConfig POOL = new NumberedConfig(12);
}
