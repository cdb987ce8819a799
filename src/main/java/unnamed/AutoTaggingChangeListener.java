package unnamed;

import android.preference.Preference;

import com.google.android.apps.plus.settings.SharingSettingsActivity;

/** The auto-tagging check box: keeps the new value for the screen and the account. */
public final class AutoTaggingChangeListener implements Preference.OnPreferenceChangeListener {
    private final SharingSettingsActivity activity;

    public AutoTaggingChangeListener(SharingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Boolean enabled = (Boolean) newValue;
        SharingSettingsActivity.setAutoTaggingEnabled(activity, enabled);
        SharingSettingsStore.setAutoTaggingEnabled(activity, activity.getAccountId(),
                enabled.booleanValue());
        return true;
    }
}
