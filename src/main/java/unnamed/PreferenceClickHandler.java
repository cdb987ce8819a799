package unnamed;

/** Told when a preference item is clicked; returns whether it handled the click. */
public interface PreferenceClickHandler {
    boolean onPreferenceClick(ActionItem preference);
}
