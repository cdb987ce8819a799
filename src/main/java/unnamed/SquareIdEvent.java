/*
 * Event type carrying a square id, which DeleteSquareEventListener reads to build its delete
 * request.
 */
package unnamed;

public abstract class SquareIdEvent implements Event {
    public abstract String getSquareId();
}
