/*
 * Holds a shared ConstantProvider constructed with 14.
 */
package unnamed;

public final class ClientConstants {

    public static final ConstantProvider CONSTANT = new ConstantProvider(14);
}
