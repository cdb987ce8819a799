package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.Preference;
import android.preference.PreferenceManager;

/**
 * A debug option of the developer settings: a flag of the account, kept in the default
 * preferences under the option's key and the account id, that each tap turns on or off; the
 * option's summary shows it as ON or OFF.
 */
public class DebugOptionClickListener implements Preference.OnPreferenceClickListener {
    private final Context context;
    private final int accountId;

    public DebugOptionClickListener(Context context, int accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    /** Whether the option of that key is on for the account. */
    public static boolean isEnabled(Context context, String key, int accountId) {
        return PreferenceManager.getDefaultSharedPreferences(context)
                .getBoolean(key + "." + accountId, false);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        String key = preference.getKey();
        boolean enabled = !isEnabled(context, key, accountId);
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        prefs.edit().putBoolean(key + "." + accountId, enabled).apply();
        preference.setSummary(enabled ? "ON" : "OFF");
        return true;
    }
}
