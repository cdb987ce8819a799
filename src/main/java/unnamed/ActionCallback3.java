/*
 * Callback with one method for accepting and one for dismissing.
 */
package unnamed;

public interface ActionCallback3 {
    void onAccept();

    void onDismiss();
}
