/*
 * Holds a shared ConstantProvider built with the argument 7, exposed as DEFAULT_SPEC.
 */
package unnamed;

public final class PollConstants {
    public static final ConstantProvider DEFAULT_SPEC = new ConstantProvider(7);
}
