package unnamed;

/** The dialog fragment of a list preference: the entry that was clicked. */
public abstract class ListPreferenceDialog extends PreferenceDialog {
    public int clickedEntryIndex = -1;
}
