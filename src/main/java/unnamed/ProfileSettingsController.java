/*
 * Builds the profile settings screen: an empty preference screen is set on the host first, then,
 * only when the host has an account, one entry keyed "edit_profile" is added, whose intent comes
 * from EditProfileIntentFactory with the account id and Gaia id.
 */
package unnamed;

import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceScreen;

import com.google.android.apps.plus.R;

/**
 * The profile settings: an entry that opens the account's profile editor (EditProfileActivity);
 * without an account the screen stays empty.
 */
public final class ProfileSettingsController extends SettingsController {
    @Override
    public void onCreate(SettingsHostActivity host, Bundle savedInstanceState) {
        PreferenceScreen screen = host.getPreferenceManager().createPreferenceScreen(host);
        // The screen is set before the account check, so a host without an account still shows an
        // empty screen.
        host.setPreferenceScreen(screen);
        AccountStatus account = host.getAccount();
        if (account == null) {
            return;
        }
        Preference editProfile = new Preference(host);
        editProfile.setKey("edit_profile");
        editProfile.setTitle(R.string.edit_profile);
        editProfile.setIntent(EditProfileIntentFactory.instance.createIntent(host, account.accountId, account.getGaiaId()));
        screen.addPreference(editProfile);
    }
}
