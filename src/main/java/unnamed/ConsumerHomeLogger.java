/*
 * Holds one static SquaresProvider, created once with argument 15, for shared use.
 */
package unnamed;

public final class ConsumerHomeLogger {

  public static final SquaresProvider LOGGER = new SquaresProvider(15);
}
