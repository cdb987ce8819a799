package unnamed;

import android.app.Activity;
import android.preference.Preference;

/** AccountSettingsActivity's account preference: asks, in the screen's dialog 0, whether to remove the account. */
public final class AccountPreferenceClickListener implements Preference.OnPreferenceClickListener {
    private final Activity activity;

    public AccountPreferenceClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        activity.showDialog(0);
        return true;
    }
}
