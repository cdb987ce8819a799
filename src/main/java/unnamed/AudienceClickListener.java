package unnamed;

import android.preference.Preference;

import com.google.android.apps.plus.settings.SharingSettingsActivity;

/** The default audience entry: opens the dialog of the audiences to choose from. */
public final class AudienceClickListener implements Preference.OnPreferenceClickListener {
    private final SharingSettingsActivity activity;

    public AudienceClickListener(SharingSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.showDialog(2131361871);
        return true;
    }
}
