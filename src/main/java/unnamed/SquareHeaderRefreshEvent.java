/*
 * Fieldless event that asks for a header refresh; create returns the package-private value class.
 */
package unnamed;

public abstract class SquareHeaderRefreshEvent implements Event {
  public static SquareHeaderRefreshEvent create() {
    return new SquareHeaderRefreshEventValue();
  }
}
