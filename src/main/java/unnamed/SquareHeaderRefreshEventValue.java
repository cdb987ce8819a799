/*
 * Fieldless event value: every SquareHeaderRefreshEvent equals every other, so hashCode returns a
 * constant 1 to stay consistent with equals.
 */
package unnamed;

final class SquareHeaderRefreshEventValue extends SquareHeaderRefreshEvent {
  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof SquareHeaderRefreshEvent) {
      return true;
    }
    return false;
  }

  public SquareHeaderRefreshEventValue() {}

  @Override
  public final int hashCode() {
    return 1;
  }

  @Override
  public final String toString() {
    return "SquareHeaderRefreshEvent{}";
  }
}
