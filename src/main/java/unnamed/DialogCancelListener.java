/*
 * Forwards a dialog cancel to its DialogFragmentHost. It passes the host's current dialog rather
 * than the interface it received, and does nothing when the host has no dialog at cancel time.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogCancelListener implements DialogInterface.OnCancelListener {
    final DialogFragmentHost owner;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        DialogFragmentHost host = owner;
        Dialog dialog = host.dialog;
        if (dialog != null) {
            host.onCancel(dialog);
        }
    }

    public DialogCancelListener(DialogFragmentHost ownerHost) {
        owner = ownerHost;
    }
}
