/*
 * Builds a list dialog from the title and items stored in its arguments. It reports a tap or a
 * cancel to the target fragment, found anew at each event, so the choice is dropped when there is
 * no target or the target is not a ChoiceDialogListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

/**
 * A dialog that lists items to choose one of (newInstance(title, items)); the choice, or the
 * cancel, goes to its target fragment when that is a ChoiceDialogListener.
 */
public final class ChoiceDialogFragment extends android.support.v4.app.DialogFragment {
    public static ChoiceDialogFragment newInstance(String title, String[] items) {
        ChoiceDialogFragment dialog = new ChoiceDialogFragment();
        // Kept in the arguments Bundle so the title and items survive the fragment being
        // recreated.
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setItems(args.getStringArray("items"), (dialogInterface, which) -> {
                    // Looked up at the moment of the tap, not cached, so a target restored after
                    // recreation is still reached.
                    ChoiceDialogListener listener = listener();
                    if (listener != null) {
                        // which is the index into items. The arguments and tag let one listener
                        // tell apart several dialogs.
                        listener.onPickerChoice(which, getArguments(), getTag());
                    }
                })
                .create();
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Lets the dialog finish its own cancel handling before the target is told.
        super.onCancel(dialogInterface);
        ChoiceDialogListener listener = listener();
        if (listener != null) {
            listener.onDialogCancel(getArguments(), getTag());
        }
    }

    private ChoiceDialogListener listener() {
        Object target = getTargetFragment();
        return target instanceof ChoiceDialogListener ? (ChoiceDialogListener) target : null;
    }
}
