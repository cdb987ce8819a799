/*
 * Event implementation that adds no members of its own to the interface.
 */
package unnamed;

public final class NoOpSource implements Event {
}
