/*
 * Callback interface with one no-argument method, onDismiss2, that returns nothing.
 */
package unnamed;

public interface PollDismissListener {
    void onDismiss2();
}
