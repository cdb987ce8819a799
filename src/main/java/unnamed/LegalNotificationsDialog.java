/*
 * Confirmation dialog whose negative and positive buttons are both handled by onClick here.
 * Confirming clears the Query cache for the account named in the arguments and starts an
 * UpdateLegalNotificationsTask that includes people notices. Every click, whichever button, is
 * then passed on to the base class.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.libraries.social.people.impl.UpdateLegalNotificationsTask;

public final class LegalNotificationsDialog
        extends AlertDialogBaseFragment {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Activity activity = getHostActivity();
        AlertDialogBuilder builder = new AlertDialogBuilder(activity, 2132083866);
        builder.setMessage(getResources().getString(2132019011));
        builder.setNegativeButton(2132017481, this);
        builder.setPositiveButton(2132018990, this);
        builder.setCancelable(true);
        View view = LayoutInflater.from(activity).inflate(2131624145, null);
        ((TextView) view.findViewById(2131428457)).setText(getResources().getString(2132019010));
        builder.setView(view);
        return builder.create();
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // -1 is DialogInterface.BUTTON_POSITIVE; other buttons go straight to the base handler.
        if (which == -1) {
            Activity activity = getHostActivity();
            // Bundle.getInt returns 0 when account_id is missing, so that account is used.
            int accountId = getArguments().getInt("account_id");
            ComponentRegistry.get(activity, Query.class).clearCache(activity, accountId);
            UpdateLegalNotificationsTask task = new UpdateLegalNotificationsTask(accountId);
            task.includePeopleNotices = true;
            TaskManager.runTask(activity, task);
            which = -1;
        }
        super.onClick(dialogInterface, which);
    }
}
