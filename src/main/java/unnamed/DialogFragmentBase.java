package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.TextView;

/**
 * A dialog that shows a title, a text and one button that closes it, as its DialogArguments say;
 * the arguments ride in the fragment's arguments, so the dialog comes back after a restart.
 */
public class DialogFragmentBase extends Fragment {
    private static final String ARGUMENTS_KEY = "TIKTOK_FRAGMENT_ARGUMENT";

    public static DialogFragmentBase newInstance(DialogArguments arguments) {
        DialogFragmentBase fragment = new DialogFragmentBase();
        Bundle bundle = new Bundle();
        bundle.putByteArray(ARGUMENTS_KEY, arguments.toByteArray());
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        DialogArguments arguments = (DialogArguments) GeneratedMessage.parseFrom(DialogArguments.DEFAULT_INSTANCE,
                getArguments().getByteArray(ARGUMENTS_KEY));
        AlertDialog.Builder builder = (arguments.bitField0 & 0x100) != 0
                ? new AlertDialog.Builder(getActivity(), arguments.themeResId)
                : new AlertDialog.Builder(getActivity());
        TextView text = new TextView(getActivity());
        if ((arguments.bitField0 & 0x200) != 0) {
            text.setId(arguments.contentViewId);
        }
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding / 2, padding, 0);
        text.setText(arguments.subtitle);
        return builder.setTitle(arguments.title)
                .setView(text)
                .setPositiveButton(arguments.positiveButtonText, null)
                .create();
    }
}
