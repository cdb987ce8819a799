package unnamed;

import android.preference.Preference;

import com.google.android.apps.plus.service.EsService;
import com.google.android.apps.plus.settings.SharingSettingsActivity;

/** The auto-tagging check box: keeps the new value for the screen and sends it to the server. */
public final class AutoTaggingChangeListener implements Preference.OnPreferenceChangeListener {
    private final SharingSettingsActivity activity;

    public AutoTaggingChangeListener(SharingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        Boolean enabled = (Boolean) newValue;
        SharingSettingsActivity.setAutoTaggingEnabled(activity, enabled);
        EsService.saveAutoTaggingPreference(activity, activity.getAccountId(), enabled.booleanValue());
        return true;
    }
}
