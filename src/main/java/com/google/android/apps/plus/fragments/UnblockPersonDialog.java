/*
 * Asks to confirm an unblock and, on OK, gives the person id to the target fragment's
 * unblockPerson. The person id and the page flag travel in the arguments bundle, not in fields, so
 * they are still there when the framework recreates the dialog through the no-argument
 * constructor. The flag only chooses the title.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.plus.R;

/**
 * Asks to confirm the unblocking of a person or page; a confirmed unblock goes to the target
 * fragment, which is a {@link PersonUnblocker}.
 */
public class UnblockPersonDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /** Unblocks the person that the dialog was confirmed for. */
    public interface PersonUnblocker {
        void unblockPerson(String personId);
    }

    /**
     * Recreation goes through this constructor; the arguments bundle set before is restored by the
     * framework.
     */
    public UnblockPersonDialog() {
    }

    public UnblockPersonDialog(String personId, boolean isPlusPage) {
        Bundle args = new Bundle();
        args.putString("person_id", personId);
        args.putBoolean("plus_page", isPlusPage);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean isPlusPage = getArguments().getBoolean("plus_page");
        return new AlertDialog.Builder(getActivity())
                .setTitle(isPlusPage ? R.string.menu_item_unblock_profile
                        : R.string.menu_item_unblock_person)
                .setMessage(R.string.people_profile_unblock_confirmation)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Both buttons share this listener, and only the positive button acts. The target is cast
        // without a check, so it must implement PersonUnblocker.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ((PersonUnblocker) getTargetFragment()).unblockPerson(
                    getArguments().getString("person_id"));
        }
    }
}
