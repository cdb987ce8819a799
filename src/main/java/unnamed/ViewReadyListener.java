/*
 * Callback with one method, onReady, taking no arguments and returning nothing.
 */
package unnamed;

public interface ViewReadyListener {
    void onReady();
}
