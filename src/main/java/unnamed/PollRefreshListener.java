/*
 * Callback interface with one no-argument method, onRefresh3, that returns nothing.
 */
package unnamed;

public interface PollRefreshListener {
    void onRefresh3();
}
