/*
 * Callback with one method, onButtonReady, taking no arguments and returning nothing.
 */
package unnamed;

public interface ButtonReadyListener {
    void onButtonReady();
}
