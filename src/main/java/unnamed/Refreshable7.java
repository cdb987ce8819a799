/*
 * A single refresh action with no arguments or result, which a lambda can implement.
 */
package unnamed;

public interface Refreshable7 {
    void refresh();
}
