package com.google.android.apps.plus.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

/**
 * A dialog with a title, a message and up to two buttons, or with a list of choices. Its
 * arguments ("title", "message", "positive", "negative", "icon", "list") say what it shows;
 * callers may add their own values to the arguments, which come back with the answer. The
 * answer goes to the listener that was set, else to the target fragment, else to the activity,
 * where it is an {@link AlertDialogListener}.
 */
public class AlertFragmentDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /** Hears the answer of the dialog; the arguments bundle and the dialog's tag come with it. */
    public interface AlertDialogListener {
        default void onDialogPositiveClick(Bundle args, String tag) {
        }

        default void onDialogNegativeClick(Bundle args, String tag) {
            onDialogNegativeClick$20f9a4b7(tag);
        }

        /** The form of {@link #onDialogNegativeClick} for listeners that read only the tag. */
        default void onDialogNegativeClick$20f9a4b7(String tag) {
        }

        default void onDialogCanceled(Bundle args, String tag) {
            onDialogCanceled$20f9a4b7(tag);
        }

        /** The form of {@link #onDialogCanceled} for listeners that read only the tag. */
        default void onDialogCanceled$20f9a4b7(String tag) {
        }

        default void onDialogListClick(int which, Bundle args, String tag) {
        }

        default void onDialogMultiChoiceListClick(int which, boolean isChecked, Bundle args,
                String tag) {
        }
    }

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_ICON = "icon";
    private static final String ARG_LIST = "list";

    private AlertDialogListener mListener;

    public AlertFragmentDialog() {
    }

    public static AlertFragmentDialog newInstance(String title, String message,
            String positiveButtonText, String negativeButtonText) {
        return newInstance(title, message, positiveButtonText, negativeButtonText, 0);
    }

    /**
     * @param iconId the drawable shown beside the title, or 0
     */
    public static AlertFragmentDialog newInstance(String title, String message,
            String positiveButtonText, String negativeButtonText, int iconId) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        args.putString(ARG_POSITIVE, positiveButtonText);
        args.putString(ARG_NEGATIVE, negativeButtonText);
        args.putInt(ARG_ICON, iconId);
        AlertFragmentDialog dialog = new AlertFragmentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * A dialog that lists the items; a click answers with the item's position.
     */
    public static AlertFragmentDialog newInstance(String title, String[] items) {
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putStringArray(ARG_LIST, items);
        AlertFragmentDialog dialog = new AlertFragmentDialog();
        dialog.setArguments(args);
        return dialog;
    }

    /**
     * The listener of the answer, in place of the target fragment or activity.
     */
    public void setListener(AlertDialogListener listener) {
        mListener = listener;
    }

    /**
     * The context that the dialog's views are made in.
     */
    protected Context getDialogContext() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getDialogContext());
        builder.setTitle(args.getString(ARG_TITLE));
        String[] items = args.getStringArray(ARG_LIST);
        if (items != null) {
            builder.setItems(items, this);
        } else {
            builder.setMessage(args.getString(ARG_MESSAGE));
            int iconId = args.getInt(ARG_ICON);
            if (iconId != 0) {
                builder.setIcon(iconId);
            }
            if (args.getString(ARG_POSITIVE) != null) {
                builder.setPositiveButton(args.getString(ARG_POSITIVE), this);
            }
        }
        if (args.getString(ARG_NEGATIVE) != null) {
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), this);
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        AlertDialogListener listener = getListener();
        if (listener != null) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                listener.onDialogPositiveClick(getArguments(), getTag());
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                listener.onDialogNegativeClick(getArguments(), getTag());
            } else if (which >= 0) {
                listener.onDialogListClick(which, getArguments(), getTag());
            }
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        AlertDialogListener listener = getListener();
        if (listener != null) {
            listener.onDialogCanceled(getArguments(), getTag());
        }
    }

    private AlertDialogListener getListener() {
        if (mListener != null) {
            return mListener;
        }
        Fragment target = getTargetFragment();
        if (target instanceof AlertDialogListener) {
            return (AlertDialogListener) target;
        }
        if (getActivity() instanceof AlertDialogListener) {
            return (AlertDialogListener) getActivity();
        }
        return null;
    }
}
