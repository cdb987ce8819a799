package unnamed;

import android.os.Bundle;

public final class VideoSettingsFragment extends ActionFragment implements PrefsCallback {
    /**
     * Built in a field initializer from lifecycleDispatcher, so it already exists when registerModules
     * runs.
     */
    private final PreferenceFragmentHelper helper = new PreferenceFragmentHelper(this, this.lifecycleDispatcher);

    @Override
    public final void run() {
        this.helper.showFragment(new StreamVideoPreferenceFragment());
    }

    @Override
    protected final void registerModules(Bundle bundle) {
        // Base registrations run first. Then the helper is exposed as the
        // PreferenceScreenProvider.
        super.registerModules(bundle);
        this.moduleRegistry.bind(PreferenceScreenProvider.class, this.helper);
    }
}
