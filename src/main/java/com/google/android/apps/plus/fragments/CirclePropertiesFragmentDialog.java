/*
 * Builds an alert dialog whose form holds a name field and a just-following check box. The form is
 * filled from the arguments that newInstance stores or, after recreation, from the state that
 * onSaveInstanceState wrote under the same keys. The fragment watches its own text field, so each
 * keystroke and onStart decide again whether OK is enabled. On OK, onClick hands the circle id,
 * the trimmed name and the box's state to the target fragment if one is set, else to the activity,
 * and the superclass click handling runs after.
 */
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
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.apps.plus.R;

/**
 * Dialog for the properties of a circle, a new one or an existing one: its name, and whether it
 * is a circle that is just followed. OK hands both to the target fragment, or else to the screen.
 */
public class CirclePropertiesFragmentDialog extends AlertFragmentDialog implements TextWatcher {

    /**
     * Listener interface for the properties that the dialog hands back; the circle id is null for
     * a new circle.
     */
    public interface CirclePropertiesListener {
        void onCirclePropertiesChange(String circleId, String circleName, boolean justFollowing);
    }

    private TextView mInputTextView;
    private CheckBox mJustFollowingView;

    /** A dialog for a new circle. */
    public static CirclePropertiesFragmentDialog newInstance(Context context) {
        // A null circle id is what later makes onCreateDialog pick the new-circle title and makes
        // the listener receive null as the id.
        return newInstance(context, null, null, false);
    }

    /** A dialog for the circle, showing its name and whether it is just followed. */
    public static CirclePropertiesFragmentDialog newInstance(Context context, String circleId,
            String name, boolean justFollowing) {
        CirclePropertiesFragmentDialog fragment = new CirclePropertiesFragmentDialog();
        Bundle args = new Bundle();
        args.putString("circle_id", circleId);
        args.putString("name", name);
        args.putBoolean("just_following", justFollowing);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Context dialogContext = getDialogContext();
        Bundle args = getArguments();
        View dialogForm = LayoutInflater.from(dialogContext).inflate(
                R.layout.circle_properties_dialog, null);
        mInputTextView = (TextView) dialogForm.findViewById(R.id.text);
        mInputTextView.addTextChangedListener(this);
        mInputTextView.setHint(R.string.new_circle_dialog_hint);
        mJustFollowingView = (CheckBox) dialogForm.findViewById(R.id.your_circles_layout);
        // Saved state wins over the arguments, so edits made before a rotation survive. Both
        // bundles use the same "name" and "just_following" keys.
        Bundle state = savedInstanceState != null ? savedInstanceState : args;
        mInputTextView.setText(state.getCharSequence("name"));
        mJustFollowingView.setChecked(state.getBoolean("just_following"));

        AlertDialog.Builder builder = new AlertDialog.Builder(dialogContext);
        builder.setView(dialogForm);
        // The title is chosen from the arguments alone, because the circle id is never written to
        // saved state.
        builder.setTitle(args.getString("circle_id") == null
                ? R.string.new_circle_dialog_title : R.string.circle_name_dialog_title);
        builder.setPositiveButton(R.string.ok, this);
        builder.setNegativeButton(R.string.cancel, this);
        return builder.create();
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Only the two editable values are saved; the circle id stays in the arguments.
        outState.putCharSequence("name", mInputTextView.getText());
        outState.putBoolean("just_following", mJustFollowingView.isChecked());
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (which == AlertDialog.BUTTON_POSITIVE) {
            Fragment targetFragment = getTargetFragment();
            // Whichever host is chosen must implement CirclePropertiesListener, or the cast throws
            // ClassCastException.
            CirclePropertiesListener listener = targetFragment != null
                    ? (CirclePropertiesListener) targetFragment
                    : (CirclePropertiesListener) getActivity();
            listener.onCirclePropertiesChange(getArguments().getString("circle_id"),
                    mInputTextView.getText().toString().trim(), mJustFollowingView.isChecked());
        }
        super.onClick(dialog, which);
    }

    /** OK stays off while the name is empty. */
    @Override
    public final void onStart() {
        super.onStart();
        // By the time super.onStart returns, the dialog is shown and its buttons exist, so the
        // first check runs here.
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

    private void checkPositiveButtonEnabled() {
        AlertDialog alertDialog = (AlertDialog) getDialog();
        // setText in onCreateDialog already fires onTextChanged before the dialog exists; this
        // null check skips that early call.
        if (alertDialog != null) {
            // A name of only spaces counts as empty: "   " trims to "", so OK stays disabled.
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(
                    !TextUtils.isEmpty(mInputTextView.getText().toString().trim()));
        }
    }
}
