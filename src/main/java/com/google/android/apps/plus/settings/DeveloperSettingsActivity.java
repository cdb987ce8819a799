/*
 * Builds a developer screen from two preference resources. Outside restricted builds it fills a
 * server picker that lists the default server plus every configured one, then binds five debug
 * entries to the current account's id. The server picker is filled before the account check, and
 * the screen closes when there is no account. onResume sets a label to ON or OFF from a stored
 * flag each time the screen returns.
 */
package com.google.android.apps.plus.settings;

import android.content.Context;
import android.os.Bundle;
import android.preference.ListPreference;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.util.Map;

import unnamed.AccountStatus;
import unnamed.BasePreferenceActivity;
import unnamed.BuildFlags;
import unnamed.ComponentRegistry;
import unnamed.DebugOptionFiveClickListener;
import unnamed.DebugOptionFourClickListener;
import unnamed.DebugOptionOneClickListener;
import unnamed.DebugOptionThreeClickListener;
import unnamed.DebugOptionTwoClickListener;
import unnamed.ServerChangeListener;
import unnamed.ServerEnvironment;
import unnamed.ServerConfigOverride;
import unnamed.ServerList;

public class DeveloperSettingsActivity extends BasePreferenceActivity {
    /**
     * The five keys are read from resources together on first use and kept static for the process.
     */
    private static String debugOptionFiveKey = null;
    private static String debugOptionFourKey = null;
    private static String debugOptionOneKey = null;
    private static String debugOptionThreeKey = null;
    private static String debugOptionTwoKey = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (debugOptionOneKey == null) {
            debugOptionOneKey = getString(2131297215);
            debugOptionTwoKey = getString(2131297216);
            debugOptionThreeKey = getString(2131297217);
            debugOptionFourKey = getString(2131297218);
            debugOptionFiveKey = getString(2131297219);
        }
        addPreferencesFromResource(2131165204);
        addPreferencesFromResource(2131165191);
        if (!BuildFlags.isRestrictedBuild()) {
            Context context = getBaseContext();
            String serverKey = context.getString(2131297111);
            ListPreference listPreference = (ListPreference) findPreference(serverKey);
            Map<String, String> servers = ServerList.getServers();
            // One slot more than the server map, since index 0 is the default entry; with two
            // configured servers both arrays have length 3.
            CharSequence[] entries = new CharSequence[(servers.size() + 1)];
            CharSequence[] entryValues = new CharSequence[(servers.size() + 1)];
            // Null when nothing is stored under this key.
            String currentServer = PreferenceManager.getDefaultSharedPreferences(context).getString(serverKey, null);
            ServerEnvironment serverConfig = ComponentRegistry.get(context, ServerEnvironment.class);
            // An override is unwrapped, so the default entry names the configuration it delegates
            // to.
            ServerEnvironment activeConfig = serverConfig instanceof ServerConfigOverride ? ((ServerConfigOverride) serverConfig).delegate : serverConfig;
            // The first entry stands for the default server.
            entries[0] = new StringBuilder(context.getString(2131298776)).append(" - ").append(activeConfig.getName()).toString();
            // An empty value marks the default entry.
            entryValues[0] = "";
            int index = 1;
            int selectedIndex = 0;
            for (Map.Entry<String, String> entry : servers.entrySet()) {
                entries[index] = (CharSequence) entry.getKey();
                entryValues[index] = (CharSequence) entry.getValue();
                // TextUtils.equals accepts null, so a missing stored value matches nothing and
                // index 0 stays selected; a stored value equal to the second server's value sets
                // selectedIndex to 2, and if several servers share a value the last one wins.
                if (TextUtils.equals(currentServer, entryValues[index])) {
                    selectedIndex = index;
                }
                index++;
            }
            listPreference.setEntries(entries);
            listPreference.setEntryValues(entryValues);
            listPreference.setValueIndex(selectedIndex);
            listPreference.setSummary(entries[selectedIndex]);
            listPreference.setOnPreferenceChangeListener(new ServerChangeListener(context, serverKey, listPreference));
        }
        AccountStatus account = getAccount();
        // Without an account the debug entries cannot be bound, so the screen closes.
        if (account == null) {
            finish();
            return;
        }
        int accountId = account.accountId;
        // Each debug entry gets its own listener, all with the same account id.
        findPreference(debugOptionOneKey).setOnPreferenceClickListener(new DebugOptionOneClickListener(this, accountId));
        findPreference(debugOptionTwoKey).setOnPreferenceClickListener(new DebugOptionTwoClickListener(this, accountId));
        findPreference(debugOptionThreeKey).setOnPreferenceClickListener(new DebugOptionThreeClickListener(this, accountId));
        findPreference(debugOptionFourKey).setOnPreferenceClickListener(new DebugOptionFourClickListener(this, accountId));
        findPreference(debugOptionFiveKey).setOnPreferenceClickListener(new DebugOptionFiveClickListener(this, accountId));
    }

    @Override
    public void onResume() {
        super.onResume();
        Context baseContext = getBaseContext();
        // A missing flag reads as false, so the label shows "OFF" until the flag is set; reading
        // it in onResume refreshes the label whenever the screen comes back.
        boolean enabled = PreferenceManager.getDefaultSharedPreferences(baseContext).getBoolean(baseContext.getString(2131297107), false);
        ((LabelPreference) findPreference(getString(2131297222))).setValueText(enabled ? "ON" : "OFF");
    }
}
