/*
 * Asks for confirmation before starting an intent. The title, message, positive label and intent
 * are kept in the arguments, and onCreateDialog adds the system cancel label under "negative"
 * before the superclass builds the dialog.
 */
package com.google.android.apps.plus.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

/**
 * Asks before a screen opens: the positive button starts the intent, cancel leaves things be.
 */
public class ConfirmIntentDialog extends AlertFragmentDialog {

    public ConfirmIntentDialog() {
    }

    public static ConfirmIntentDialog newInstance(String title, String message,
            String positiveButtonText, Intent intent) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive", positiveButtonText);
        args.putParcelable("intent", intent);
        ConfirmIntentDialog dialog = new ConfirmIntentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // This is set here rather than in newInstance because getString needs an attached
        // fragment, and newInstance is static with no context.
        getArguments().putString("negative", getString(android.R.string.cancel));
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // Only the positive button starts the intent; any other button falls straight through
            // to the superclass.
            startActivity((Intent) getArguments().getParcelable("intent"));
        }
        super.onClick(dialog, which);
    }
}
