package unnamed;

import android.content.Context;
import android.preference.Preference;

import com.google.android.apps.plus.service.AndroidContactsSync;

/**
 * Keeps the contacts settings' sync choice as the account's "contacts_sync" value (which
 * AccountSettings.isContactsSyncEnabled reads) and asks for a contacts sync when it is turned on.
 */
public final class ContactsSyncChangeListener implements Preference.OnPreferenceChangeListener {
    private final Context context;
    private final AccountStatus account;

    public ContactsSyncChangeListener(Context context, AccountStatus account) {
        this.context = context.getApplicationContext();
        this.account = account;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        boolean enabled = (Boolean) newValue;
        ComponentRegistry.get(context, AccountStore.class).getAccountInfo(account.accountId)
                .putBoolean("contacts_sync", enabled).commit();
        if (enabled) {
            AndroidContactsSync.requestSync(context);
        }
        return true;
    }
}
