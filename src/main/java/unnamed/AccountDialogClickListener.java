package unnamed;

import android.content.DialogInterface;

import com.google.android.apps.plus.async.RemoveAccountTask;

/**
 * The buttons of AccountSettingsActivity's dialog 0: the positive one removes the screen's account
 * (RemoveAccountTask) and closes the screen; the negative one only closes the dialog.
 */
public final class AccountDialogClickListener implements DialogInterface.OnClickListener {
    private final BasePreferenceActivity activity;

    public AccountDialogClickListener(BasePreferenceActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            int accountId = activity.getAccountId();
            if (accountId != -1) {
                TaskManager.runTask(activity, new RemoveAccountTask(accountId));
            }
            activity.finish();
        } else {
            dialog.dismiss();
        }
    }
}
