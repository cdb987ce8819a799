/*
 * Builds an alert dialog with a text field for an album title, filled from the arguments on first
 * creation or from the saved state after recreation. Each text change re-checks the trimmed text
 * and enables the OK button only when it is non-empty; onStart runs the same check once the
 * dialog's buttons exist. On OK, the trimmed title goes to the target fragment, or to the activity
 * when no target is set, but only if that object implements Listener. Either button hides the soft
 * keyboard before the click is passed to the superclass.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.util.SoftInput;

/**
 * Presents a dialog allowing the user to input album title either for existing or newly created album.
 */
public class SetAlbumTitleFragmentDialog extends AlertFragmentDialog implements TextWatcher {

    /**
     * Interface that the target fragment or owning activity should implement to get notified when
     * user sets new title.
     */
    public interface Listener {
        void onAlbumTitleSet(String title);
    }

    /**
     * This key is shared by the arguments bundle and the saved state bundle, so a restored dialog
     * shows the edited text rather than the initial title.
     */
    private static final String ARGUMENT_INITIAL_TITLE = "album_title";
    private static final String ARGUMENT_DIALOG_TITLE = "dialog_title";
    private static final String ARGUMENT_NEW_ALBUM = "new_album";

    private TextView mInputTextView;
    private boolean mNewAlbum; // new album creation indicator

    public static SetAlbumTitleFragmentDialog newInstance(String initialAlbumTitle, String dialogTitle,
            boolean newAlbum) {
        SetAlbumTitleFragmentDialog dialog = new SetAlbumTitleFragmentDialog();
        Bundle args = new Bundle();
        args.putString(ARGUMENT_INITIAL_TITLE, initialAlbumTitle);
        args.putString(ARGUMENT_DIALOG_TITLE, dialogTitle);
        args.putBoolean(ARGUMENT_NEW_ALBUM, newAlbum);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = getDialogContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater layoutInflater = LayoutInflater.from(context);

        View view = layoutInflater.inflate(R.layout.set_album_title_dialog, null);
        mInputTextView = (TextView) view.findViewById(R.id.text);
        // The listener is attached before setText, so the setText calls below already fire
        // onTextChanged; getDialog() is still null at that point, so the check does nothing until
        // onStart.
        mInputTextView.addTextChangedListener(this);

        if (savedInstanceState != null) {
            mInputTextView.setText(savedInstanceState.getCharSequence(ARGUMENT_INITIAL_TITLE));
        } else {
            Bundle args = getArguments();
            mInputTextView.setText(args.getCharSequence(ARGUMENT_INITIAL_TITLE));
        }

        // Read from the arguments on every creation, since the arguments survive recreation and
        // this flag is not written to the saved state.
        mNewAlbum = getArguments().getBoolean(ARGUMENT_NEW_ALBUM);
        View noticeText = view.findViewById(R.id.noticeText);
        // The notice view is optional in the layout; when it is absent, the flag only affects
        // nothing visible here.
        if (noticeText != null) {
            noticeText.setVisibility(mNewAlbum ? View.VISIBLE : View.GONE);
        }

        builder.setView(view);
        builder.setTitle(getArguments().getCharSequence(ARGUMENT_DIALOG_TITLE));
        builder.setPositiveButton(R.string.ok, this);
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Stores the current, possibly edited, text so that onCreateDialog restores it instead of
        // the initial title.
        outState.putCharSequence(ARGUMENT_INITIAL_TITLE, mInputTextView.getText());
    }

    @Override
    public void onClick(DialogInterface iface, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            Object targetFragment = getTargetFragment();
            // With no target fragment, the hosting activity is tried as the listener; if neither
            // implements Listener, OK just closes without notifying anyone.
            if (targetFragment == null) {
                targetFragment = getActivity();
            }
            if (targetFragment instanceof Listener) {
                Listener listener = (Listener) targetFragment;
                // Trimmed before delivery, e.g. "  Trip " arrives as "Trip"; it cannot be empty
                // because the OK button is disabled for blank text.
                listener.onAlbumTitleSet(mInputTextView.getText().toString().trim());
            }
        }
        // Runs for both buttons so the keyboard does not stay open after the dialog closes.
        SoftInput.hide(mInputTextView);
        super.onClick(iface, which);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The positive button is only available once the dialog has been started, so the initial
        // enable state is set here.
        checkPositiveButtonEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        checkPositiveButtonEnabled();
    }

    /**
     * Disables positive button if album title is missing and enables it otherwise.
     */
    private void checkPositiveButtonEnabled() {
        // Null during onCreateDialog, which the null check covers.
        AlertDialog dialog = (AlertDialog) getDialog();
        if (dialog != null) {
            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            String newAlbumTitle = mInputTextView.getText().toString().trim();
            // Whitespace-only input trims to "" and disables OK, e.g. "   " gives false.
            boolean enablePositiveButton = !TextUtils.isEmpty(newAlbumTitle);
            positiveButton.setEnabled(enablePositiveButton);
        }
    }
}
