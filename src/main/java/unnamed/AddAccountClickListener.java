/*
 * Forwards a click on the settings row to the account management activity's addAccount and reports
 * the click as handled.
 */
package unnamed;

import android.preference.Preference;

import com.google.android.apps.plus.settings.AccountManagementActivity;

/**
 * The "add account" row of AccountManagementActivity: opens the add account flow.
 */
public final class AddAccountClickListener implements Preference.OnPreferenceClickListener {
    private final AccountManagementActivity activity;

    public AddAccountClickListener(AccountManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.addAccount();
        // Returning true tells the preference framework that the click was consumed.
        return true;
    }
}
