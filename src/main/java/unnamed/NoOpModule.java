/*
 * An Event implementation with no members of its own.
 */
package unnamed;

public final class NoOpModule implements Event {}
