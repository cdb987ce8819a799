package unnamed;

/**
 * Told the action of each touch that the mini share area does not forward.
 */
public interface MiniShareTouchListener {
    void onAction(int action);
}
