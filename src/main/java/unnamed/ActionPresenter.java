package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.google.android.libraries.social.settings.PreferenceScreen;

public final class ActionPresenter implements Attachable, StartListener, ContextInitializer {
    private PreferenceScreen screen;
    private PreferenceScreenProvider settings = null;
    private boolean initialized = false;
    private final MenuHost host;

    public ActionPresenter(MenuHost menuHost, ComponentRegistrar3 registry) {
        this.host = menuHost;
        registry.register(this);
    }

    public final void addPreference(ActionItem actionItem) {
        // onStart must run first so screen is set.
        this.screen.addPreference(actionItem);
    }

    /** Adds a sheet (a category of items) to the screen; what is added to the sheet shows under it. */
    public final void setSheet(ActionSheet sheet) {
        addPreference(sheet);
    }

    @Override
    public final void onStart() {
        if (this.settings == null) {
            // Throws NullPointerException if initialize has not run.
            throw null;
        }
        this.screen = this.settings.getPreferenceScreen();
        // The screen is refreshed on every call, but host.loadPreferences runs only once.
        if (!this.initialized) {
            this.host.loadPreferences();
        }
        this.initialized = true;
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle bundle) {
        this.settings = registry.get(PreferenceScreenProvider.class);
    }
}
