package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.SparseArray;

/**
 * Moves one item of a list: it lists the places the item can go (each the position of another
 * item, labelled "before"/"after" it) and tells its target fragment (a Listener) the pick.
 */
public final class ReorderDialog extends DialogFragment {
    /** Hears the move: the item at from goes to the position to. */
    public interface Listener {
        void onReorder(int from, int to);
    }

    public static ReorderDialog newInstance(int position, String title, SparseArray<String> entries) {
        int[] positions = new int[entries.size()];
        String[] labels = new String[entries.size()];
        for (int i = 0; i < entries.size(); i++) {
            positions[i] = entries.keyAt(i);
            labels[i] = entries.valueAt(i);
        }
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("title", title);
        args.putIntArray("positions", positions);
        args.putStringArray("labels", labels);
        ReorderDialog dialog = new ReorderDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        final int[] positions = args.getIntArray("positions");
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getString("title"))
                .setItems(args.getStringArray("labels"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (getTargetFragment() instanceof Listener) {
                            ((Listener) getTargetFragment()).onReorder(args.getInt("position"),
                                    positions[which]);
                        }
                    }
                })
                .create();
    }
}
