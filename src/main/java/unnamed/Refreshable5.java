package unnamed;

/**
 * Single-method callback for a refresh.
 */
public interface Refreshable5 {

    /**
     * Performs a refresh.
     */
    void refresh();
}
