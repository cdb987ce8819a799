/*
 * Gives callers a single no-argument refresh() hook on an object.
 */
package unnamed;

public interface Refreshable {
    void refresh();
}
