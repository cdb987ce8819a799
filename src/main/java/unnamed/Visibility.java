/*
 * Declares two no-argument callbacks, one for showing and one for hiding.
 */
package unnamed;

public interface Visibility {
    void onShow();
    void onHide();
}
