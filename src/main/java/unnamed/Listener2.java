/*
 * A single no-argument callback, so a lambda or method reference can implement it.
 */
package unnamed;

abstract public interface Listener2 {
	abstract public void run();
}
