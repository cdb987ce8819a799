/*
 * A preference click handler tied to one account. A click on its preference calls the activity's
 * openAccountSettings with that account and reports the click as handled.
 */
package unnamed;

import android.preference.Preference;

import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.settings.AccountManagementActivity;

/**
 * An account's row of AccountManagementActivity: opens that account's settings.
 */
public final class AccountClickListener implements Preference.OnPreferenceClickListener {
    private final AccountManagementActivity activity;
    private final EsAccount account;

    public AccountClickListener(AccountManagementActivity activity, EsAccount account) {
        this.activity = activity;
        this.account = account;
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        activity.openAccountSettings(account);
        // Returning true tells the preference framework that the click was consumed, so no default
        // handling follows.
        return true;
    }
}
