package unnamed;

import android.content.DialogInterface;

/**
 * Takes the row picked in a ListPreference's dialog: the row becomes the clicked index and the
 * dialog closes as if confirmed, so the preference stores the row's value.
 */
public final class ListEntryClickListener implements DialogInterface.OnClickListener {
    private final ListPreference preference;

    public ListEntryClickListener(ListPreference preference) {
        this.preference = preference;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        preference.clickedIndex = which;
        preference.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        dialog.dismiss();
    }
}
