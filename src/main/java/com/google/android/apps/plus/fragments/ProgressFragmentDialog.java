package com.google.android.apps.plus.fragments;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.ContextThemeWrapper;

import com.google.android.apps.plus.R;

/**
 * Progress dialog wrapped inside a DialogFragment.
 */
public class ProgressFragmentDialog extends DialogFragment {

    /**
     * Creates an instance of the dialog.
     *
     * @param title the title of the progress dialog.
     * @param message the message to show in the progress dialog
     */
    public static ProgressFragmentDialog newInstance(String title, String message) {
        return newInstance(title, message, true);
    }

    /**
     * Creates an instance of the dialog.
     *
     * @param title the title of the progress dialog.
     * @param message the message to show in the progress dialog
     * @param cancelable if {@code true} then the dialog can be dismissed by touching outside of
     *            it.
     */
    public static ProgressFragmentDialog newInstance(String title, String message,
            boolean cancelable) {
        Bundle args = new Bundle();
        // A null title is left out of the arguments, so onCreateDialog shows the dialog without a
        // title.
        if (title != null) {
            args.putString("title", title);
        }
        args.putString("message", message);

        ProgressFragmentDialog frag = new ProgressFragmentDialog();
        frag.setArguments(args);
        // Cancelable also controls whether touching outside closes the dialog, since
        // onCreateDialog reads it back through isCancelable().
        frag.setCancelable(cancelable);
        return frag;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Wraps the activity in the app theme so the progress dialog takes that style instead of
        // the activity's own.
        Context context = new ContextThemeWrapper(getActivity(), R.style.Theme_EmeraldSea);

        ProgressDialog newDialog = new ProgressDialog(context);
        // Checks for the key rather than a null value because newInstance stores a title only when
        // one is given.
        if (args.containsKey("title")) {
            newDialog.setTitle(args.getString("title"));
        }
        newDialog.setMessage(args.getString("message"));
        newDialog.setCanceledOnTouchOutside(isCancelable());
        newDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return newDialog;
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        /* If showing fails with an IllegalStateException, just ignore the dialog display */
        try {
            // Committing a fragment after the activity has saved its state throws
            // IllegalStateException; the dialog is then silently not shown.
            super.show(manager, tag);
        } catch (IllegalStateException ex) {
        }
    }
}
