/*
 * The only concrete selection event. Any two instances are equal, and each equals any
 * SelectionEvent, with a fixed hash code of 1.
 */
package unnamed;

final class SelectionUpdateEvent extends SelectionEvent {
  public SelectionUpdateEvent() {
  }

  @Override
  public final int hashCode() {
    return 1;
  }

  @Override
  public final boolean equals(Object obj) {
    return obj == this || (obj instanceof SelectionEvent);
  }

  @Override
  public final String toString() {
    return "SelectionUpdateEvent{}";
  }
}
