package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

import com.google.android.apps.plus.R;

/**
 * Asks to confirm the blocking of a person or page; a confirmed block goes to the target
 * fragment, which is a {@link PersonBlocker}.
 */
public class BlockPersonDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /** Blocks the person that the dialog was confirmed for. */
    public interface PersonBlocker {
        void blockPerson();
    }

    public BlockPersonDialog() {
    }

    public BlockPersonDialog(boolean isPlusPage) {
        Bundle args = new Bundle();
        args.putBoolean("plus_page", isPlusPage);
        setArguments(args);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        boolean isPlusPage = getArguments().getBoolean("plus_page");
        return new AlertDialog.Builder(getActivity())
                .setTitle(isPlusPage ? R.string.menu_item_block_profile
                        : R.string.menu_item_block_person)
                .setMessage(R.string.people_profile_block_confirmation)
                .setPositiveButton(android.R.string.ok, this)
                .setNegativeButton(android.R.string.cancel, this)
                .create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            ((PersonBlocker) getTargetFragment()).blockPerson();
        }
    }
}
