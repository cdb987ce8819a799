/*
 * Forwards a dialog's dismissal to the owning fragment's onDismiss. It passes the fragment's
 * current dialog rather than the dismissed interface, and does nothing when the fragment has no
 * dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;

final class DialogDismissListener implements DialogInterface.OnDismissListener
{
    final Fragment owner;

    @Override
    public final void onDismiss(DialogInterface dialoginterface) {
        Fragment hostfragment = owner;
        Dialog dialog = hostfragment.getDialog();
        if(dialog != null)
            hostfragment.onDismiss(dialog);
    }

    public DialogDismissListener(Fragment hostfragment)
    {
        owner = hostfragment;
    }
}
