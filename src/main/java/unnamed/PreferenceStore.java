/*
 * Opens an app-private SharedPreferences file named after the package with a _preferences suffix,
 * and creates PreferenceScreens bound to this store. The instance opens the file lazily and caches
 * it, while the static helper reaches the same file from any Context.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.libraries.social.settings.PreferenceScreen;

import java.util.List;

public final class PreferenceStore {
    public List sections;
    public PreferenceScreen screen;
    public PreferenceHost owner;
    public List rows;
    public long lastUpdated = 0;

    private final Context context;
    private final String prefsName;
    private SharedPreferences prefs;

    public PreferenceStore(Activity activity) {
        this.context = activity;
        String name = activity.getPackageName();
        // Same name getPreferencesName builds, so instance and static access use one file. For
        // example, com.example.app gives com.example.app_preferences.
        this.prefsName = name + "_preferences";
        this.prefs = null;
    }

    public static SharedPreferences getDefaultSharedPreferences(Context context) {
        return context.getSharedPreferences(getPreferencesName(context), Context.MODE_PRIVATE);
    }

    private static String getPreferencesName(Context context) {
        return context.getPackageName() + "_preferences";
    }

    final SharedPreferences.Editor getEditor() {
        // Each call returns a new editor, and its changes take effect only once committed or
        // applied.
        return getPreferences().edit();
    }

    /**
     * Opened lazily on first use and then cached; private to the app.
     */
    public final SharedPreferences getPreferences() {
        if (prefs == null) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }

        return prefs;
    }

    public final PreferenceScreen createScreen(Context context) {
        // Built without an attribute set, then linked to this store through setStore.
        final PreferenceScreen screen = new PreferenceScreen(context, null);
        screen.setStore(this);
        return screen;
    }
}
