/*
 * Holds one static ModuleProvider2, built with the argument 13.
 */
package unnamed;

public final class DefaultSettings {
   public static final ModuleProvider2 defaultTimeout = new ModuleProvider2(13);
}
