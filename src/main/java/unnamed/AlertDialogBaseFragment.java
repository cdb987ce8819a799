package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Context;
import android.os.Bundle;

/**
 * The older dialogs' base (UpgradeDialogFragment, TextInputDialogFragment,
 * LegalNotificationsDialog; the second role of the name BaseDialogFragment): a BaseFragment shown
 * as an alert dialog. setup puts its title, message, button labels, icon and theme into the
 * arguments, and onCreateDialog builds the dialog from them with this fragment taking the clicks.
 * A click goes to listener where one is set, else to the target fragment, or else the activity,
 * where it is a MessageCallbacks (the positive button as onMessageExtras with the arguments, the
 * negative one as onMessageReceived, a cancel as onMessageRemoved, each with the dialog's tag),
 * and closes the dialog.
 */
public class AlertDialogBaseFragment extends BaseFragment implements DialogInterface.OnClickListener {
    /** The fragment's registry (binder), under the name that the older dialogs use. */
    protected final ComponentRegistry registry = binder;
    /** The context that the dialog's events are logged in: the host's, under the fragment's registry. */
    public final AccountHandle accountHandle = new AccountHandle();
    /** Takes the dialog's clicks; when null, the target fragment or the activity does. */
    public MessageCallbacks listener;
    /** The dialog shown, once it is (onStart); else null. */
    protected Dialog dialog;

    /** Puts the dialog's texts, icon and theme (0 for none) into the arguments. */
    public final void setup(String title, CharSequence message, String positive, String negative, int iconResId, int themeResId) {
        Bundle args = getArguments();
        if (args == null) {
            args = new Bundle();
        }
        args.putString("title", title);
        args.putCharSequence("message", message);
        args.putString("positive", positive);
        args.putString("negative", negative);
        args.putInt("icon", iconResId);
        args.putInt("theme", themeResId);
        setArguments(args);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        accountHandle.attachBaseContext(context);
        accountHandle.attach(binder);
    }

    /** The activity that the dialog is shown over. */
    protected final Activity getHostActivity() {
        return getActivity();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(), args.getInt("theme"));
        if (args.getString("title") != null) {
            builder.setTitle(args.getString("title"));
        }
        if (args.getCharSequence("message") != null) {
            builder.setMessage(args.getCharSequence("message"));
        }
        if (args.getInt("icon") != 0) {
            builder.setIcon(getResources().getDrawable(args.getInt("icon")));
        }
        if (args.getString("positive") != null) {
            builder.setPositiveButton(args.getString("positive"), this);
        }
        if (args.getString("negative") != null) {
            builder.setNegativeButton(args.getString("negative"), this);
        }
        return builder.create();
    }

    @Override
    public void onStart() {
        super.onStart();
        dialog = getDialog();
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        MessageCallbacks callbacks = callbacks();
        if (callbacks != null) {
            if (which == DialogInterface.BUTTON_POSITIVE) {
                callbacks.onMessageExtras(getArguments(), getTag());
            } else if (which == DialogInterface.BUTTON_NEGATIVE) {
                callbacks.onMessageReceived(getTag());
            }
        }
        dismiss();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        super.onCancel(dialogInterface);
        MessageCallbacks callbacks = callbacks();
        if (callbacks != null) {
            callbacks.onMessageRemoved(getTag());
        }
    }

    private MessageCallbacks callbacks() {
        if (listener != null) {
            return listener;
        }
        android.support.v4.app.Fragment target = getTargetFragment();
        if (target instanceof MessageCallbacks) {
            return (MessageCallbacks) target;
        }
        Activity activity = getActivity();
        return activity instanceof MessageCallbacks ? (MessageCallbacks) activity : null;
    }
}
