// Stand-in for androidx.preference.PreferenceManager (AndroidX, not fetched): holds the context
// that a settings screen's preferences are made in, and the screen that is shown.
package androidx.preference;

import android.content.Context;

public class PreferenceManager {
    private final Context context;
    private PreferenceScreen preferenceScreen;

    public PreferenceManager(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public PreferenceScreen getPreferenceScreen() {
        return preferenceScreen;
    }

    /** Makes the screen the one shown; false when it already is. */
    public boolean setPreferences(PreferenceScreen screen) {
        if (screen == preferenceScreen) {
            return false;
        }
        if (preferenceScreen != null) {
            preferenceScreen.onDetached();
        }
        preferenceScreen = screen;
        return true;
    }
}
