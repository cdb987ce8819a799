/*
 * Event exposing a square id and a pending flag; its package-private constructor limits subclasses
 * to this package.
 */
package unnamed;

public abstract class SquareRequestState implements Event {
  SquareRequestState() {}

  public abstract String squareId();

  public abstract boolean isPending();
}
