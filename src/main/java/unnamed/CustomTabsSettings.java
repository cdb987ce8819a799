/*
 * Reads the user's custom-tabs opt-in from the default preferences; both account callbacks do
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.List;

public final class CustomTabsSettings implements AccountListener2 {
    private final SharedPreferences preferences;

    public CustomTabsSettings(final Context context) {
        this.preferences = PreferenceStore.getDefaultSharedPreferences(context);
    }

    public boolean isUserEnabled() {
        // Defaults to true when the key was never written, so tabs are on until the user turns
        // them off.
        return this.preferences.getBoolean("com.google.android.apps.plus.customtabs.settings.user_enabled_key", true);
    }

    @Override
    public void onAccountSelected(final Context context, final PreferencesEditor preferencesEditor) {
    }

    @Override
    public void onAccountsChanged(final List list) {
    }
}
