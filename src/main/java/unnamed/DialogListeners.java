package unnamed;

import android.content.DialogInterface;

/** Dialog button listeners that several dialogs share. */
public final class DialogListeners {
    private DialogListeners() {
    }

    /** Cancels the dialog. */
    public static final DialogInterface.OnClickListener CANCEL = (dialog, which) -> dialog.cancel();
}
