/*
 * Holds one shared ConstantProvider, created at class load with the argument 13.
 */
package unnamed;

public final class ProfileStreamDefaults {
    public static final ConstantProvider configDefaults = new ConstantProvider(13);
}
