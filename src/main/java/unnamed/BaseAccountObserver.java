/*
 * Empty abstract base that makes its subclasses usable wherever an Event is expected.
 */
package unnamed;

public abstract class BaseAccountObserver implements Event {}
