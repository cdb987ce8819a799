/*
 * Abstract base for Event types that adds only a no-argument constructor.
 */
package unnamed;

abstract class BaseEvent implements Event {
  public BaseEvent() {}
}
