package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.util.Log;

import java.net.URISyntaxException;
import java.util.ArrayList;

/**
 * The chooser of a people sheet's quick action (PeopleSheetController.showQuickActionDialog): it
 * lists the items ("itemList", each a value with its label) under the title ("dialogTitle"). A
 * picked item starts its intent from "intentList" when the host app gave intents, or else dials
 * the item's value.
 */
public final class QuickActionDialogFragment extends DialogFragment {
    private static final String TAG = "QuickActionDialog";

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        final ArrayList<LabeledElement> items = args.getParcelableArrayList("itemList");
        final ArrayList<String> intents = args.getStringArrayList("intentList");
        CharSequence[] rows = new CharSequence[items.size()];
        for (int i = 0; i < rows.length; i++) {
            LabeledElement item = items.get(i);
            rows[i] = item.label.isEmpty() ? item.value : item.value + " (" + item.label + ")";
        }
        return new AlertDialog.Builder(getActivity())
                .setTitle(args.getInt("dialogTitle"))
                .setItems(rows, (dialog, which) -> onItemPicked(items.get(which),
                        intents != null && which < intents.size() ? intents.get(which) : null))
                .create();
    }

    private void onItemPicked(LabeledElement item, String intentUri) {
        if (intentUri == null) {
            IntentLauncher.dialNumber(getActivity(), item.value);
            return;
        }
        try {
            IntentLauncher.startIntent(getActivity(), Intent.parseUri(intentUri, 0));
        } catch (URISyntaxException e) {
            Log.w(TAG, "Cannot parse the action's intent", e);
        }
    }
}
