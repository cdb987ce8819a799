/*
 * Builds a two-button confirmation from the "name" and "target_mute" arguments, with the flag
 * choosing both the title and the message. Only the OK button acts: it passes that same flag to
 * the target fragment, which must be a HostedOneProfileFragment. Cancel just dismisses the dialog.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.plus.R;

/**
 * Asks to confirm muting ("target_mute") or unmuting the posts of the person named "name"; a
 * confirmation goes to the profile that asked (the target fragment).
 */
public class MuteProfileDialog extends DialogFragment implements DialogInterface.OnClickListener {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        String name = args.getString("name");
        // True selects the mute title and message and false the unmute ones, with name filling the
        // placeholder in both.
        boolean mute = args.getBoolean("target_mute");
        return new AlertDialog.Builder(getActivity())
                .setTitle(getString(mute ? R.string.profile_mute_dialog_title
                        : R.string.profile_unmute_dialog_title, name))
                .setMessage(getString(mute ? R.string.profile_mute_dialog_message
                        : R.string.profile_unmute_dialog_message, name))
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The cancel button also reaches here and does nothing; the cast throws unless the target
        // was set to a HostedOneProfileFragment.
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ((HostedOneProfileFragment) getTargetFragment()).setPersonMuted(
                    getArguments().getBoolean("target_mute"));
        }
    }
}
