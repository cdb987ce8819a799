/*
 * Empty abstract base that marks its subclasses as Event implementations.
 */
package unnamed;

public abstract class AbstractEvent implements Event {
}
