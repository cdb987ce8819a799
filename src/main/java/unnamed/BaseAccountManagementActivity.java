package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.preference.PreferenceScreen;
import android.view.MenuItem;

import java.util.List;

/**
 * The settings entry that lists the signed-in accounts (above the screen's own preferences,
 * setupPreferences): choosing one makes it the screen's active account (kept in the account
 * store under getActiveAccountKey) and opens its settings (openAccountSettings). Returning from
 * those settings lists the accounts again.
 */
public abstract class BaseAccountManagementActivity extends PreferenceActivity {
    private static final String ACCOUNTS_KEY = "accounts";

    /** The account store key of this screen's active account. */
    protected abstract String getActiveAccountKey();

    /** Adds the screen's own preferences. */
    protected abstract void setupPreferences();

    /** Opens the settings of the account. */
    protected abstract void openAccountSettings(int accountId);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActionBar() != null) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }
        setupPreferences();
        if (getPreferenceScreen() == null) {
            setPreferenceScreen(getPreferenceManager().createPreferenceScreen(this));
        }
        showAccounts();
    }

    /** Lists the signed-in accounts, in the store's order, first on the screen. */
    private void showAccounts() {
        PreferenceScreen screen = getPreferenceScreen();
        PreferenceCategory accounts = (PreferenceCategory) screen.findPreference(ACCOUNTS_KEY);
        if (accounts == null) {
            accounts = new PreferenceCategory(this);
            accounts.setKey(ACCOUNTS_KEY);
            accounts.setOrder(-1);
            screen.addPreference(accounts);
        }
        accounts.removeAll();
        AccountStore store = ComponentRegistry.get(this, AccountStore.class);
        int order = 0;
        for (Integer accountId : (List<Integer>) store.getAllAccounts()) {
            if (!store.isAccountLoggedIn(accountId)) {
                continue;
            }
            AccountStatus account = new AccountStatus(accountId, store.getAccount(accountId));
            Preference preference = new Preference(this);
            preference.setTitle(account.displayName);
            preference.setSummary(account.accountName);
            preference.setOrder(order++);
            final int id = accountId;
            preference.setOnPreferenceClickListener(clicked -> {
                store.putAccountId(getActiveAccountKey(), id);
                openAccountSettings(id);
                return true;
            });
            accounts.addPreference(preference);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            showAccounts();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
