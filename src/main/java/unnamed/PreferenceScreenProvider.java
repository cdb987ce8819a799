/*
 * Single-method contract for handing out the current PreferenceScreen.
 */
package unnamed;

import com.google.android.libraries.social.settings.PreferenceScreen;

public interface PreferenceScreenProvider {
    PreferenceScreen getPreferenceScreen();
}
