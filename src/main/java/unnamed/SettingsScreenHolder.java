/*
 * Holds what card conversion needs for the settings screen: the host fragment, the card-type
 * converter map, a text formatter and, once SharingSettingsController sets it, that controller.
 * The holder registers itself with the registrar on construction and re-reads the preference
 * screen from the provider on each onResume.
 */
package unnamed;

import com.google.android.libraries.social.settings.PreferenceScreen;

import java.util.Map;

public final class SettingsScreenHolder implements Attachable, StartListener {
    public PreferenceScreen preferenceScreen;
    private final Provider2 provider;
    public final Fragment host;
    public final Map converters;
    public final TextFormatter textFormatter;
    public SharingSettingsController controller;

    public SettingsScreenHolder(
            ComponentRegistrar3 registrar,
            Fragment host,
            Map converters,
            Provider2 provider,
            TextFormatter textFormatter) {
        this.host = host;
        this.provider = provider;
        this.converters = converters;
        this.textFormatter = textFormatter;
        registrar.register(this);
    }

    @Override
    public final void onResume() {
        this.preferenceScreen = (PreferenceScreen) this.provider.get();
    }
}
