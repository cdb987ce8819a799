/*
 * Callback interface with a single no-argument onUpdate notification.
 */
package unnamed;

public interface ActionCallback2 {
    void onUpdate();
}
