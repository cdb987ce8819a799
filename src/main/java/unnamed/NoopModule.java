/*
 * A class with no members that only marks itself as an Event.
 */
package unnamed;

public final class NoopModule implements Event {
}
