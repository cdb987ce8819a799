/*
 * Holds one shared NumberedConfig, built with 16 when this class first loads.
 */
package unnamed;

public final class ProfileCacheHolder {
	public static final NumberedConfig sharedLimiter = new NumberedConfig(16);
}
