/*
 * An empty Event implementation that carries no fields or behavior.
 */
package unnamed;

public final class EventStubTwo implements Event {
}
