/*
 * Shows a cancelable dialog asking whether to remove or restore a post in a square, and passes the
 * choice to a listener. newInstance stores the square and activity ids in the fragment arguments,
 * which are kept when the fragment is recreated. onClick reads the ids back and reports to the
 * target fragment if it implements the listener, otherwise to the hosting activity.
 */
package com.google.android.apps.plus.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.google.android.apps.plus.R;

public class EditModerationStateDialog extends DialogFragment implements
        DialogInterface.OnClickListener {

    public interface ModerationListener {
        void onRemoveActivity(String squareId, String activityId);
        void onRestoreActivity(String squareId, String activityId);
    }

    /**
     * Create the dialog through this method rather than the constructor, because the getters below
     * read their ids from these arguments.
     */
    public static EditModerationStateDialog newInstance(String squareId, String activityId) {
        Bundle arguments = new Bundle();
        arguments.putString("square_id", squareId);
        arguments.putString("activity_id", activityId);
        EditModerationStateDialog dialog = new EditModerationStateDialog();
        dialog.setArguments(arguments);
        return dialog;
    }

    @Override
    public final Dialog onCreateDialog(Bundle state) {
        // The dialog itself handles all three buttons, so every press reaches onClick.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder
                .setTitle(R.string.square_moderation_dialog_title)
                .setMessage(R.string.square_moderation_dialog_text)
                .setPositiveButton(R.string.square_moderation_dialog_remove, this)
                .setNeutralButton(R.string.square_moderation_dialog_restore, this)
                .setNegativeButton(R.string.cancel, this)
                .setCancelable(true);
        return builder.create();
    }

    /**
     * Assumes the dialog was built by newInstance; otherwise there are no arguments to read.
     */
    private String getSquareId() {
        return getArguments().getString("square_id");
    }

    private String getActivityId() {
        return getArguments().getString("activity_id");
    }

    public void onClick(DialogInterface dialog, int which) {
        // The listener is looked up again on each click, so it is never cached.
        ModerationListener listener = null;
        Fragment fragment = getTargetFragment();
        // The target fragment takes precedence over the activity; if neither implements the
        // interface, remove and restore presses are ignored.
        if (fragment instanceof ModerationListener) {
            listener = (ModerationListener) fragment;
        } else {
            Activity activity = getActivity();
            if (activity instanceof ModerationListener) {
                listener = (ModerationListener) activity;
            }
        }

        switch (which) {
            case Dialog.BUTTON_POSITIVE:
                if (listener != null) {
                    listener.onRemoveActivity(getSquareId(), getActivityId());
                }
                break;
            case Dialog.BUTTON_NEUTRAL:
                if (listener != null) {
                    listener.onRestoreActivity(getSquareId(), getActivityId());
                }
                break;
            case Dialog.BUTTON_NEGATIVE:
                dialog.dismiss();
                break;
        }
    }
}
