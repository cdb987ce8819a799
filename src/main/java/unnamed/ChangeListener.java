/*
 * Callback with no arguments; ReshareCommentSettings calls onEvent on each listener it holds.
 */
package unnamed;

public interface ChangeListener {
    void onEvent();
}
