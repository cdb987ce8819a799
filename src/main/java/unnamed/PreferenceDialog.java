package unnamed;

/**
 * A preference's dialog fragment: the button that closed the dialog, which tells a confirmed
 * choice from a dismissal when the dialog goes.
 */
public abstract class PreferenceDialog extends BaseAndroidFragment {
    public int whichButtonClicked;
}
