package unnamed;

import android.app.Activity;
import android.preference.Preference;

/**
 * The change listener of the stream settings screen's preference: it accepts each new value, so
 * the preference stores it.
 */
public final class StreamPreferenceChangeListener implements Preference.OnPreferenceChangeListener {
    final Activity activity;

    public StreamPreferenceChangeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onPreferenceChange(Preference preference, Object newValue) {
        return true;
    }
}
