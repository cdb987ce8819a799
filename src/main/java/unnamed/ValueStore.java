package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The debug experiment overrides that the flags browser sets: one value per flag, kept in the
 * app's preferences under the flag's name.
 */
public final class ValueStore {
    private final SharedPreferences preferences;

    public ValueStore(Context context) {
        this.preferences = context.getSharedPreferences("experiment_overrides", Context.MODE_PRIVATE);
    }

    /** The override of the flag, or null when it has none. */
    public final String get(ConfigFlag flag) {
        return preferences.getString(flag.name, null);
    }

    public final void put(ConfigFlag flag, String value) {
        preferences.edit().putString(flag.name, value).apply();
    }

    /** Drops every override; false when the preferences could not be written. */
    public final boolean clear() {
        return preferences.edit().clear().commit();
    }
}
