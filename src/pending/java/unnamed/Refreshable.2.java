package unnamed;

/**
 * Implemented by objects that can be asked to refresh.
 */
public interface Refreshable {
    void refresh();
}
