/*
 * Shares one SquaresProvider with id 0, whose get yields getCardExtensionType.
 */
package unnamed;

public final class SquaresBindings {

    public static final SquaresProvider PROVIDER;

    static {
        PROVIDER = new SquaresProvider(0);
    }
}
