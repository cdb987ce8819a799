/*
 * Hosts the about screen's links: run shows AboutPreferenceFragment, and registerModules exposes
 * the helper as the screen provider.
 */
package unnamed;

import android.os.Bundle;

/** The about screen's preference host: shows AboutPreferenceFragment's links on its screen. */
public final class AboutSettingsFragment extends ActionFragment implements PrefsCallback {
    private final PreferenceFragmentHelper helper = new PreferenceFragmentHelper(this, this.lifecycleDispatcher);

    @Override
    public final void run() {
        this.helper.showFragment(new AboutPreferenceFragment());
    }

    @Override
    protected final void registerModules(Bundle bundle) {
        super.registerModules(bundle);
        // Bound after the superclass's own bindings; the links' PreferenceBuilder reaches this
        // screen through the host's context.
        this.moduleRegistry.bind(PreferenceScreenProvider.class, this.helper);
    }
}
