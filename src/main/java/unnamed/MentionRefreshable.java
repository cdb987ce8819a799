/*
 * Callback contract with one method, refresh2, taking no arguments and returning nothing.
 */
package unnamed;

public interface MentionRefreshable {
    void refresh2();
}
