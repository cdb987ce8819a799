/*
 * Declares a single no-argument refresh action with no result.
 */
package unnamed;

public interface Refreshable6 {

    void refresh();
}
