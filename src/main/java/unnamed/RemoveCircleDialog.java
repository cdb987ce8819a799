/*
 * Asks the user to confirm removing a circle. The circle's name comes from the "arg_circle_name"
 * argument and is shown in the message. Cancel just dismisses. OK makes the target CirclesFragment
 * show a progress dialog and submits a RemoveCircleTask with the account id and the circle id
 * passed through stripFPrefix. The target fragment must be a CirclesFragment, or the OK path fails
 * on the cast.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.libraries.social.people.async.RemoveCircleTask;

public final class RemoveCircleDialog extends DialogFragmentHost implements DialogInterface.OnClickListener {
    public RemoveCircleDialog() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle arguments = this.arguments;
        Resources resources = getResources();

        FragmentActivity context = getHostActivity();
        // Arguments must be set before the dialog is created. If the name is missing, the message
        // is still formatted, with the placeholder filled from null.
        String circleName = arguments.getString("arg_circle_name");
        AlertDialogBuilder builder = new AlertDialogBuilder(context, R.style.Theme_CirclesDialog_Alert);
        builder.setMessage(resources.getString(R.string.profile_remove_circle_message, circleName));
        builder.setViewLayoutResource(R.layout.remove_circle_dialog_view);
        builder.setPositiveButton(android.R.string.ok, this);
        builder.setNegativeButton(android.R.string.cancel, this);
        builder.setCancelable(true);
        return builder.create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        switch (which) {
            default:
                break;
            // This is DialogInterface.BUTTON_NEGATIVE, the Cancel button.
            case -2:
                dialog.dismiss();
                return;
            // This is DialogInterface.BUTTON_POSITIVE, the OK button. Removal runs as a task
            // through the fragment's task manager, and progress is shown first.
            case -1:
                CirclesFragment fragment = (CirclesFragment) getTargetFragment();
                int instanceCount = CirclesFragment.instanceCount;
                fragment.showProgressDialog(R.string.removing_circle);
                int accountId = fragment.account.getAccountId();
                String circleId = SocialUtils.stripFPrefix(fragment.circleId);
                RemoveCircleTask task = new RemoveCircleTask(accountId, circleId);
                fragment.taskManager.submit(task);
                return;
        }
    }
}
