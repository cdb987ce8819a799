package unnamed;

import android.os.Bundle;

/**
 * The target of a ChoiceDialogFragment: told which item was chosen, or that the dialog was
 * cancelled, with the dialog's arguments and tag.
 */
public interface ChoiceDialogListener {
    void onPickerChoice(int which, Bundle args, String tag);

    void onDialogCancel(Bundle args, String tag);

    void onDialogPositive(Bundle args, String tag);

    void onDialogNeutral(Bundle args, String tag);

    void onDialogResult(int resultCode, boolean success, Bundle extras, String tag);
}
