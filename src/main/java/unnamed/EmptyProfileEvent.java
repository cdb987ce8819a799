/*
 * Event type with no fields or members of its own.
 */
package unnamed;

public final class EmptyProfileEvent implements Event {
}
