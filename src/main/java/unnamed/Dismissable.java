/*
 * Declares one no-argument callback, onDismiss5, with no result.
 */
package unnamed;

public interface Dismissable {
    void onDismiss5();
}
