/*
 * Exposes one shared ConstantProvider, constructed with 1, as DEFAULT_PARAMS.
 */
package unnamed;

public final class ConstantsHolder2 {
    public static final ConstantProvider DEFAULT_PARAMS = new ConstantProvider(1);
}
