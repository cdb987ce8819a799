package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

/**
 * A dialog that offers a list of items (a title is optional). The chosen position goes to the
 * listener, where one is set, and to the target fragment as a result (OK, with the position
 * as "which") under the request code that setTarget gave.
 */
public class ItemChooserDialog extends Fragment {
    /** Told the position of the chosen item. */
    public interface Listener {
        void onItemChosen(int which);
    }

    public Listener listener;

    public static ItemChooserDialog newInstance(String title, String[] items) {
        ItemChooserDialog dialog = new ItemChooserDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putStringArray("items", items);
        dialog.setArguments(args);
        return dialog;
    }

    public void setTarget(android.support.v4.app.Fragment target, int requestCode) {
        setTargetFragment(target, requestCode);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        String title = args.getString("title");
        if (title != null) {
            builder.setTitle(title);
        }
        builder.setItems(args.getStringArray("items"), (dialog, which) -> {
            if (listener != null) {
                listener.onItemChosen(which);
            }
            android.support.v4.app.Fragment target = getTargetFragment();
            if (target != null) {
                target.onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtra("which", which));
            }
        });
        return builder.create();
    }
}
