/*
 * Writes each new visibility choice into the account's settings and commits it at once. Returning
 * true lets the preference keep the new value.
 */
package unnamed;

import android.content.Context;
import android.preference.Preference;

/**
 * Keeps the contacts settings' visibility choice as the account's "contacts_visibility" value,
 * which AccountSettings.isContactsVisibilityEnabled reads.
 */
public final class ContactsVisibilityChangeListener
        implements Preference.OnPreferenceChangeListener {
    private final Context context;
    private final AccountStatus account;

    public ContactsVisibilityChangeListener(Context context, AccountStatus account) {
        // The application context is kept, so the listener holds no reference to the activity that
        // made it.
        this.context = context.getApplicationContext();
        this.account = account;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        ComponentRegistry.get(context, AccountStore.class).getAccountInfo(account.accountId)
                .putBoolean("contacts_visibility", (Boolean) newValue).commit();
        return true;
    }
}
