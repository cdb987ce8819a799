/*
 * Two no-argument callbacks, named for hiding and showing.
 */
package unnamed;

public interface ScreenListener {
    void onHidden();
    void onShown();
}
