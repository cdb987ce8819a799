/*
 * Shows a cancelable confirmation dialog for removing one person. onCreateDialog reads the
 * PersonRemover from the component registry and the "person_id" argument, then builds a dialog
 * with this fragment as listener for both buttons. onClick removes the person on the positive
 * button and dismisses on the negative.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

public final class RemovePersonDialog extends BaseFragment
        implements DialogInterface.OnClickListener {

	private PersonRemover remover;
    private String personId;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        remover = componentRegistry.get(PersonRemover.class);
        // A missing "person_id" argument leaves personId null, and that null is what a confirm
        // passes on.
        personId = getArguments().getString("person_id");
        FragmentActivity activity = getActivity();
        AlertDialogBuilder builder = new AlertDialogBuilder(activity);
        builder.setMessage(2132020430);
        builder.setPositiveButton(2132020431, this);
        builder.setNegativeButton(android.R.string.cancel, this);
        builder.setCancelable(true);
        return builder.create();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    	switch (which) {
    	// -2 is DialogInterface.BUTTON_NEGATIVE and -1 is BUTTON_POSITIVE; any other value does
    	// nothing.
    	case -2:
    		dialog.dismiss();
    		return;
    	case -1:
    		remover.removePerson(personId);
    		return;
    	default:
    		break;
    	}
    }
}
