package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.preference.Preference;

/**
 * The photos settings' entry to the Google+ settings of the accounts: opens the account list of
 * the Google+ settings (AccountManagementPlusActivity).
 */
public final class PhotosAccountClickListener implements Preference.OnPreferenceClickListener {
    private final Activity activity;

    public PhotosAccountClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        Intent intent = new Intent().setClassName(activity,
                "com.google.android.apps.plus.settings.AccountManagementPlusActivity");
        activity.startActivity(intent);
        return true;
    }
}
