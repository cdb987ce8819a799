package unnamed;

import android.content.Context;

/**
 * Click handler of the location preferences; kind 3, the location card of the settings screen,
 * opens the location settings from its SettingsCardConverter's context.
 */
public final class LocationClickListener implements PreferenceClickHandler {
    private final Object owner;
    private final int kind;

    public LocationClickListener(SettingsCardConverter owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(ActionItem preference) {
        if (kind != 3) {
            return false;
        }
        SocialIntentHelper.openLocationSettings((Context) ((SettingsCardConverter) owner).context);
        return true;
    }
}
