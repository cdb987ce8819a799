/*
 * Holds one shared StreamTypeFactory built with the value 13.
 */
package unnamed;

public final class SharedConstants3 {
    public static final StreamTypeFactory defaultPolicy = new StreamTypeFactory(13);
}
