package unnamed;

import android.support.v4.app.FragmentManager;

/**
 * A delayed step of a screen's progress dialog. Kind 17: shows the dialog in the helper's fragment
 * manager, under the tag that its dismissal looks for, unless one is shown already
 * (CloudSettingsLoaderCallbacks schedules it when a load starts).
 */
public final class PhotosphereCallback implements Runnable {
    private final ProgressDialogHelper helper;
    private final ProgressDialogFragment2 dialog;
    private final int kind;

    public PhotosphereCallback(ProgressDialogHelper helper, ProgressDialogFragment2 dialog, int kind) {
        this.helper = helper;
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17: {
                FragmentManager manager = (FragmentManager) helper.fragmentManager;
                if (manager.findFragmentByTag("progress_dialog_tag") == null) {
                    dialog.show(manager, "progress_dialog_tag");
                }
                helper.pending = null;
                return;
            }
            default:
                return;
        }
    }
}
