/*
 * Base type for selection-change events; create always returns a new SelectionUpdateEvent.
 */
package unnamed;

public abstract class SelectionEvent implements Event {
  public static SelectionEvent create() {
    return new SelectionUpdateEvent();
  }
}
