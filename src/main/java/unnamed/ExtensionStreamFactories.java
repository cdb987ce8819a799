/*
 * Holds a shared StreamTypeFactory built with type 0, which yields an extension card type.
 */
package unnamed;

public final class ExtensionStreamFactories {
    public static final StreamTypeFactory extensionTypeFactory;

    static {
        extensionTypeFactory = new StreamTypeFactory(0);
    }
}
