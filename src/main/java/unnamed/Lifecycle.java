/*
 * Pause, resume and activation signals, which ListItemView folds into one active state.
 */
package unnamed;

public interface Lifecycle {
    void resume();

    void suspend();

    void setActive(boolean isActive);
}
