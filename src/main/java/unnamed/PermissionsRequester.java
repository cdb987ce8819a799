/*
 * Declares one method, requestPermissions, which MediaPickerCardPresenter calls on a tap.
 */
package unnamed;

public interface PermissionsRequester {
    void requestPermissions();
}
