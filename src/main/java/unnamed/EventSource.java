/*
 * Supplies a ViewRecycler through its single getter.
 */
package unnamed;

public interface EventSource {
    ViewRecycler getEvent();
}
