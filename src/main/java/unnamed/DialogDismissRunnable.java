package unnamed;

/**
 * Dismisses a dialog fragment, posted to the main thread (CloudSettingsLoaderCallbacks' progress
 * dialog once the load is done).
 */
public final class DialogDismissRunnable implements Runnable {
    private final Fragment dialog;

    public DialogDismissRunnable(Fragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        dialog.dismiss();
    }
}
