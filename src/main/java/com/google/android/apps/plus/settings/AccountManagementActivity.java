/*
 * Builds an account settings screen from the accounts_preferences XML resource. It attaches an
 * add-account click listener to one preference and appends a label preference for each account
 * from Accounts.getAll into the account settings category. The public openAccountSettings and
 * addAccount methods start the settings or add-account activity for the listeners to call. An
 * add-account result of RESULT_OK under request code 1 finishes the screen, and so does the action
 * bar home item.
 */
package com.google.android.apps.plus.settings;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceCategory;
import android.view.MenuItem;

import com.google.android.apps.plus.R;
import com.google.android.apps.plus.content.EsAccount;
import com.google.android.apps.plus.phone.Intents;

import unnamed.AddAccountClickListener;
import unnamed.AccountClickListener;
import unnamed.Accounts;

/**
 * Activity that lists the accounts and lets the user add an account.
 */
public class AccountManagementActivity extends PreferenceActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getActionBar exists only from Honeycomb onward, so older platforms skip the up-arrow
        // setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            getActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Clears any current preference screen so the resource inflation below starts from an
        // empty hierarchy.
        setPreferenceScreen(null);
        addPreferencesFromResource(R.xml.accounts_preferences);

        Preference addAccountPreference = findPreference(
                getString(R.string.add_account_preference_key));
        addAccountPreference.setOnPreferenceClickListener(new AddAccountClickListener(this));

        PreferenceCategory accountSettingsCategoryPreference = (PreferenceCategory) findPreference(
                getString(R.string.account_settings_preference_key));

        // Orders start at 4000 and rise by one per account, so rows keep the order Accounts.getAll
        // returns; for example, the third account gets order 4002.
        int order = 4000;
        for (EsAccount account : Accounts.getAll(this)) {
            Preference accountPreference = new LabelPreference(this);
            accountPreference.setLayoutResource(R.layout.label_preference);
            accountPreference.setTitle(account.getDisplayName());
            accountPreference.setSummary(account.getName());
            accountPreference.setOrder(order);
            // Each listener holds its own account, so a click identifies which row was chosen.
            accountPreference.setOnPreferenceClickListener(new AccountClickListener(this, account));
            accountSettingsCategoryPreference.addPreference(accountPreference);
            order++;
        }
    }

    public final void openAccountSettings(EsAccount account) {
        startActivity(Intents.getSettingsActivityIntent(this, account));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean success = true;
        // Only the home item is handled; any other item returns false so other handlers can
        // process it.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                success = false;
                break;
        }
        return success;
    }

    /**
     * Opens the add account flow.
     */
    public final void addAccount() {
        // Request code 1 must match the check in onActivityResult, which closes this screen after
        // a successful add.
        startActivityForResult(Intents.getAddAccountIntent(this),
                1);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // If a new account is added successfully, close this screen
        if (requestCode == 1 && resultCode == RESULT_OK) {
            finish();
        } else {
            // Results for other request codes, and failed or cancelled adds, go to the default
            // handling and leave the screen open.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
