/*
 * Holds one ConstantProvider built with 3, created when the class loads.
 */
package unnamed;

public final class SharedConstants {
    public static final ConstantProvider instance = new ConstantProvider(3);
}
