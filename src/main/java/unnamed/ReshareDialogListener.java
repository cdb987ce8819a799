/*
 * Submits the sharebox activity's post on any click; the dialog and the which argument are
 * ignored, so every button given this listener posts.
 */
package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.plus.phone.PlusShareboxActivity;

/** The sharebox dialog's button that shares the post anyway. */
public final class ReshareDialogListener implements DialogInterface.OnClickListener {
    private final PlusShareboxActivity activity;

    public ReshareDialogListener(PlusShareboxActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.submitPost();
    }
}
