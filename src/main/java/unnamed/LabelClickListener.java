/*
 * Click handler for label preferences: it sends a DisplayNewSectionEvent carrying the clicked
 * preference's key from the label's view, and always reports the click as consumed.
 */
package unnamed;

import com.google.android.libraries.social.settings.LabelPreference;

final class LabelClickListener implements PreferenceClickHandler {
    @Override
    public final boolean onPreferenceClick(ActionItem preference) {
        String key = preference.key;
        LabelPreference labelPreference = (LabelPreference) preference;
        Events.send(new DisplayNewSectionEvent(key), labelPreference.view);
        return true;
    }

    public LabelClickListener() {}
}
