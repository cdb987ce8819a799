/*
 * Exposes one shared ConstantProvider, pageSize, fixed at 18.
 */
package unnamed;

public final class SearchStreamFlags {
	public static final ConstantProvider pageSize = new ConstantProvider(18);
}
