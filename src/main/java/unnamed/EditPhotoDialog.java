package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A dialog with a title, a message and up to two buttons (a confirmation), or with a list of
 * choices (the poll photo's edit options). The answer goes to listener where one is set, else to
 * the target fragment where it is a MessageCallbacks: the positive button as onMessageExtras (with
 * the arguments), the negative one as onMessageReceived, a list item as onMessageUpdated (with its
 * position) and a cancel as onMessageRemoved, each with the dialog's tag.
 */
public class EditPhotoDialog extends BaseDialogFragment implements DialogInterface.OnClickListener {
    public MessageCallbacks listener;

    public static EditPhotoDialog newInstance(String title, String message, String positive, String negative) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("message", message);
        args.putString("positive", positive);
        args.putString("negative", negative);
        EditPhotoDialog dialog = new EditPhotoDialog();
        dialog.setArguments(args);
        return dialog;
    }

    public static EditPhotoDialog newInstance(String title, String[] items) {
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("items", items);
        EditPhotoDialog dialog = new EditPhotoDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog a(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(args.getString("title"));
        String[] items = args.getStringArray("items");
        if (items != null) {
            builder.setItems(items, this);
        } else {
            builder.setMessage(args.getString("message"));
            if (args.getString("positive") != null) {
                builder.setPositiveButton(args.getString("positive"), this);
            }
            if (args.getString("negative") != null) {
                builder.setNegativeButton(args.getString("negative"), this);
            }
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        MessageCallbacks callbacks = callbacks();
        if (callbacks != null) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                callbacks.onMessageExtras(getArguments(), getTag());
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                callbacks.onMessageReceived(getTag());
            } else if (which >= 0) {
                callbacks.onMessageUpdated(which, getTag());
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        MessageCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onMessageRemoved(getTag());
        }
    }

    /**
     * A plain dialog: its component is the fragment's own, made when it is attached (the base
     * class leaves this to the generated dialogs, and fails without it).
     */
    @Override
    protected ComponentContextManager createComponentManager() {
        return new ComponentContextManager(this);
    }

    private MessageCallbacks callbacks() {
        if (listener != null) {
            return listener;
        }
        android.support.v4.app.Fragment target = getTargetFragment();
        return target instanceof MessageCallbacks ? (MessageCallbacks) target : null;
    }
}
