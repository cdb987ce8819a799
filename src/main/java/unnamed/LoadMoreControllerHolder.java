/*
 * Implemented by objects that expose the LoadMoreController configuring their stream list.
 */
package unnamed;

public interface LoadMoreControllerHolder {
    LoadMoreController getLoadMoreController();
}
