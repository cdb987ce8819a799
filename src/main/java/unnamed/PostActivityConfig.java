/*
 * Holds one shared StreamTypeFactory built with argument 14.
 */
package unnamed;

public final class PostActivityConfig {
    public static final StreamTypeFactory CONFIG = new StreamTypeFactory(14);
}
