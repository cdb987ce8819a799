/*
 * Holds a shared ConstantProvider constructed with 15.
 */
package unnamed;

public final class ClientConstantsAlt {

    public static final ConstantProvider CONSTANT = new ConstantProvider(15);
}
