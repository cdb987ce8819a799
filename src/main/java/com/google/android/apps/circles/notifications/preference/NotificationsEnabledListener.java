package com.google.android.apps.circles.notifications.preference;

import android.accounts.Account;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;

import com.google.android.apps.circles.notifications.R;
import com.google.android.apps.circles.notifications.provider.NotificationsContract;

/**
 * Listener on the notifications enabled/disabled checkbox that marks the setting
 * for synchronization.
 * 
 * When notifications are enabled, it first ensures that the account's notifications
 * settings allow synchronization.
 * 
 * @see {@link Preference#setOnPreferenceChangeListener(android.preference.Preference.OnPreferenceChangeListener)}
 */
public class NotificationsEnabledListener implements Preference.OnPreferenceChangeListener {
    private final Account mAccount;

    /**
     * The account is required up front because it is used when notifications are enabled.
     */
    public NotificationsEnabledListener(Account account) {
        if (account == null) {
            throw new NullPointerException("Account is null");
        }
        mAccount = account;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        // Only an explicit true enables automatic sync; disabling does not turn sync off here.
        if (Boolean.TRUE.equals(newValue)) {
            // Ensures account synchronization is enabled
            NotificationsContract.Notifications.setSyncAutomatically(mAccount, true);
        }

        // set the flag to indicate we want to sync
        markForSync(preference);

        // returns true to allow the values to be saved
        return true;
    }

    /**
     * Writes false under the synchronized key so the new value is seen as not yet synchronized;
     * commit writes it synchronously before the listener returns.
     */
    private void markForSync(Preference preference) {
        Context context = preference.getContext();
        SharedPreferences.Editor editor = preference.getEditor();
        String key = context
                .getString(R.string.notifications_preference_enabled_synchronized);
        editor.putBoolean(key, false);
        editor.commit();
    }

}
