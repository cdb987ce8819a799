package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * Dialog for editing a circle's name.
 */
public class CircleNameFragmentDialog extends AlertFragmentDialog implements TextWatcher {

    /**
     * Listener interface for events sent by the dialog to the calling activity.
     */
    public interface CirclePropertiesListener {
        void onCircleNameChange(String circleId, String name);
    }

    private TextView mInputTextView; // The EditText control where we get input.

    /**
     * Stores both values as arguments so they survive fragment re-creation; onClick reads
     * "circle_id" back from here.
     */
    public static CircleNameFragmentDialog newInstance$7c84917f(String circleId, String name) {
        CircleNameFragmentDialog fragment = new CircleNameFragmentDialog();
        Bundle args = new Bundle();
        args.putString("circle_id", circleId);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context dialogContext = getDialogContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);

        // Set the view for the custom part of the dialog.
        LayoutInflater inflater = LayoutInflater.from(dialogContext);
        View dialogForm = inflater.inflate(R.layout.circle_properties_dialog, null);
        mInputTextView = (TextView) dialogForm.findViewById(R.id.text);
        // Registered before setText below, so the initial text also triggers onTextChanged; the
        // button check there does nothing until the dialog exists.
        mInputTextView.addTextChangedListener(this);
        mInputTextView.setHint(R.string.new_circle_dialog_hint);
        dialogForm.findViewById(R.id.divider).setVisibility(View.GONE); // Hide the divider.
        dialogForm.findViewById(R.id.your_circles_layout).setVisibility(View.GONE); // Hide "Your Circles.".
        // Prefer the text saved in onSaveInstanceState so a rotation keeps what the user typed
        // instead of resetting to the original name.
        if (savedInstanceState != null) {
            mInputTextView.setText(savedInstanceState.getCharSequence("name"));
        } else {
            Bundle args = getArguments();
            mInputTextView.setText(args.getCharSequence("name"));
        }

        builder.setView(dialogForm);
        builder.setTitle(R.string.circle_name_dialog_title);
        builder.setPositiveButton(R.string.ok, this);
        builder.setNegativeButton(R.string.cancel, this);

        return builder.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.putCharSequence("name", mInputTextView.getText());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            Fragment targetFragment = getTargetFragment();
            // The target fragment, if set, must implement CirclePropertiesListener or this cast
            // throws ClassCastException.
            CirclePropertiesListener listener = (CirclePropertiesListener) targetFragment;
            if (listener == null) {
                // If there's no target fragment, the host activity is the listener.
                listener = (CirclePropertiesListener) getActivity();
            }

            String circleId = getArguments().getString("circle_id");
            // The name is trimmed, so "  Family " is reported as "Family"; the positive button is
            // only enabled when this trimmed value is non-empty.
            listener.onCircleNameChange(circleId, mInputTextView.getText().toString().trim());
        }
        super.onClick(dialog, which);
    }

    /**
     * Custom implementation of the onStart() hook so that we can deal with
     * making sure the user can't create an empty-named circle.
     */
    @Override
    public final void onStart() {
        // The dialog's buttons only exist once the dialog is shown, so the check runs after
        // super.onStart().
        super.onStart();

        checkPositiveButtonEnabled();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Do nothing.
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Do nothing.
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // User is typing a name, make sure we can enable positive button if they
        // got rid of the error condition.
        checkPositiveButtonEnabled();
    }

    /**
     * Check if the positive button can be enabled and enable/disable it.
     */
    private void checkPositiveButtonEnabled() {
        // Returns null before onCreateDialog has finished, which is why text changes during setup
        // are ignored.
        AlertDialog alertDialog = (AlertDialog) getDialog();
        if (alertDialog != null) {
            Button okButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            String circleName = mInputTextView.getText().toString().trim();
            // Whitespace-only names count as empty, so "   " leaves OK disabled.
            okButton.setEnabled(!TextUtils.isEmpty(circleName));
        }
    }
}
