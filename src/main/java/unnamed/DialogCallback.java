/*
 * Callback notified, with no arguments, when a dialog is dismissed.
 */
package unnamed;

public interface DialogCallback {
    void onDialogDismissed();
}
