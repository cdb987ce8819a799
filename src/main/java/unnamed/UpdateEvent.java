/*
 * Event the photo mixin sends when the selected media changes.
 */
package unnamed;

public abstract class UpdateEvent implements Event {
  static UpdateEvent create() {
    return new UpdateEventImpl();
  }
}
