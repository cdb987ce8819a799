/*
 * A single-method callback interface whose implementers receive an onDismiss call with no
 * arguments.
 */
package unnamed;

public interface PollCloseListener {
    void onDismiss();
}
