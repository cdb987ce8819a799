/*
 * Shows a text field inside an AlertDialog built from the arguments that the factory methods
 * bundle, and both buttons report back through this fragment's onClick. When empty answers are not
 * allowed, a show listener and a text watcher keep the positive button disabled while the field is
 * empty. On a positive click the typed text overwrites "message" in the arguments before the click
 * goes to the superclass.
 */
package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * A dialog that asks for one line of text. Its arguments are those of {@link AlertFragmentDialog}
 * with "message" as the text that the field starts with, "hint" shown while it is empty, and
 * "allow_empty" saying whether the positive button may answer with no text. The positive answer
 * carries the text typed under "message" in the arguments.
 */
public class EditFragmentDialog extends AlertFragmentDialog {
    /**
     * Created anew in each onCreateDialog call; read on the positive click and by
     * updatePositiveButton.
     */
    private EditText mEditText;

    public EditFragmentDialog() {
    }

    /**
     * Puts the arguments under the keys that onCreateDialog reads. "multi_line" is absent here,
     * and getBoolean answers false for a missing key, so the field is single-line.
     */
    public static EditFragmentDialog newInstance(String title, String text, String hint,
            String positiveButtonText, String negativeButtonText, boolean allowEmpty) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", text);
        args.putString("hint", hint);
        args.putString("positive", positiveButtonText);
        args.putString("negative", negativeButtonText);
        args.putBoolean("allow_empty", allowEmpty);
        EditFragmentDialog dialog = new EditFragmentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /** As above; with multiLine the field takes several lines of text. */
    public static EditFragmentDialog newInstance(String title, String text, String hint,
            String positiveButtonText, String negativeButtonText, boolean allowEmpty,
            boolean multiLine) {
        EditFragmentDialog dialog = newInstance(title, text, hint, positiveButtonText,
                negativeButtonText, allowEmpty);
        // Set after the base factory has run, so that its arguments bundle already exists.
        dialog.getArguments().putBoolean("multi_line", multiLine);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        mEditText = new EditText(getDialogContext());
        // A fixed id lets the platform save and restore the field's text when the dialog is
        // recreated.
        mEditText.setId(android.R.id.edit);
        mEditText.setSingleLine(!args.getBoolean("multi_line"));
        mEditText.setHint(args.getString("hint"));
        // On recreation the restored text is kept rather than replaced by the starting text.
        if (savedInstanceState == null) {
            mEditText.setText(args.getString("message"));
        }
        final AlertDialog dialog = new AlertDialog.Builder(getDialogContext())
                .setTitle(args.getString("title"))
                .setView(mEditText)
                .setPositiveButton(args.getString("positive"), this)
                .setNegativeButton(args.getString("negative"), this)
                .create();
        if (!args.getBoolean("allow_empty")) {
            // The buttons exist only once the dialog is shown, so the first check waits for
            // onShow. For example, starting text "" leaves the positive button disabled from the
            // start.
            dialog.setOnShowListener(shown -> updatePositiveButton(dialog));
            mEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    updatePositiveButton(dialog);
                }
            });
        }
        return dialog;
    }

    /**
     * getButton may answer null before the dialog is shown. The button is enabled for any text of
     * one or more characters, spaces included.
     */
    private void updatePositiveButton(AlertDialog dialog) {
        Button positive = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (positive != null) {
            positive.setEnabled(!TextUtils.isEmpty(mEditText.getText()));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == DialogInterface.BUTTON_POSITIVE) {
            // A caller reading "message" from the arguments now gets the typed text, not the
            // starting text.
            getArguments().putString("message", mEditText.getText().toString());
        }
        super.onClick(dialog, which);
    }
}
