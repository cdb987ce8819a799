/*
 * Holds the cloud settings screen and a preference builder for CloudSettingsLoaderCallbacks, and
 * starts the settings loader. initialize must run before onStart, which reads the provider it
 * stores. onStart then fetches the current screen and makes a new builder, so both stay null until
 * the first start. onLoad starts loader 1 on the host fragment.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.LoaderManager;

import com.google.android.libraries.social.settings.PreferenceScreen;

public final class ServerResponseScope implements Attachable, StartListener, ScopeListener, ContextInitializer {
    public PreferenceScreenProvider cloudSettings;
    public PreferenceBuilder builder;
    public final ServerRequestScope host;
    public PreferenceScreen screen;
    private Context context;

    public ServerResponseScope(ServerRequestScope serverRequestScope, ComponentRegistrar3 registry) {
        this.host = serverRequestScope;
        registry.register(this);
    }

    @Override
    public final void onStart() {
        // A null provider here means initialize has not run, which throws NullPointerException.
        this.screen = this.cloudSettings.getPreferenceScreen();
        this.builder = new PreferenceBuilder(this.context);
    }

    @Override
    public final void onLoad(Bundle savedInstanceState) {
        // Loader id 1. The host must also be a Fragment and a SquareSettingsModel, which supplies
        // the callbacks.
        LoaderManager.getInstance((Fragment) this.host).initLoader(1, null, ((SquareSettingsModel) this.host).loaderCallbacks);
    }

    @Override
    public final void initialize(Context context, ComponentRegistry registry, Bundle bundle) {
        this.cloudSettings = registry.get(PreferenceScreenProvider.class);
        this.context = context;
    }
}
