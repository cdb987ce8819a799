/*
 * Exposes one shared ModuleProvider2, built once with the argument 15 when the class loads.
 */
package unnamed;

public final class StreamDefaults {
    public static final ModuleProvider2 cacheSize;

    static {
        cacheSize = new ModuleProvider2(15);
    }
}
