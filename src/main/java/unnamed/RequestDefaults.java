/*
 * Exposes one shared ModuleProvider2, built with 4, as DEFAULT_POLICY.
 */
package unnamed;

public final class RequestDefaults {
    public static final ModuleProvider2 DEFAULT_POLICY = new ModuleProvider2(4);
}
