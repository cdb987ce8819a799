package unnamed;

import android.content.Context;
import android.preference.ListPreference;
import android.preference.Preference;
import android.text.TextUtils;

/**
 * The developer settings' server list: the chosen server (its base URL; "" for the default)
 * becomes ClientFactory's base URL at once, is kept under the list's key, and its label becomes
 * the list's summary.
 */
public final class ServerChangeListener implements Preference.OnPreferenceChangeListener {
    private final Context context;
    private final String key;
    private final ListPreference listPreference;

    public ServerChangeListener(Context context, String key, ListPreference listPreference) {
        this.context = context;
        this.key = key;
        this.listPreference = listPreference;
    }

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String url = (String) newValue;
        if (TextUtils.isEmpty(url)) {
            System.clearProperty(ClientFactory.BASE_URL_PROPERTY);
        } else {
            System.setProperty(ClientFactory.BASE_URL_PROPERTY, url);
        }
        int index = listPreference.findIndexOfValue(url);
        if (index >= 0) {
            listPreference.setSummary(listPreference.getEntries()[index]);
        }
        return true;
    }
}
