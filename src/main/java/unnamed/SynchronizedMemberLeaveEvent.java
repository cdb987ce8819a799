/*
 * Declares an event that carries one square id and is created through of, which returns the
 * package-private value class.
 */
package unnamed;

public abstract class SynchronizedMemberLeaveEvent implements Event {
  public abstract String squareId();

  public static SynchronizedMemberLeaveEvent of(String squareId) {
    return new SynchronizedMemberLeaveEventValue(squareId);
  }
}
