package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.social.settings.PreferenceScreen;

public final class ActionPresenter implements Attachable, StartListener, ContextInitializer {
    private PreferenceScreen screen;
    private PreferenceScreenProvider settings = null;
    private boolean initialized = false;
    private final MenuHost host;

    public ActionPresenter(MenuHost menuHost, LifecycleRegistry registry) {
        this.host = menuHost;
        registry.register(this);
    }

    public final void addPreference(ActionItem actionItem) {
        // loadPreferences must run first so screen is set.
        this.screen.addPreference(actionItem);
    }

    @Override
    public final void loadPreferences() {
        if (this.settings == null) {
            // Throws NullPointerException if attachModule has not run.
            throw null;
        }
        this.screen = this.settings.getPreferenceScreen();
        // The screen is refreshed on every call, but host.initialize runs only once.
        if (!this.initialized) {
            this.host.initialize();
        }
        this.initialized = true;
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle bundle) {
        this.settings = (PreferenceScreenProvider) registry.get(PreferenceScreenProvider.class);
    }
}
