/*
 * Supplies the settings preference host. The base class receives the host reference and the
 * registrar, and createPreferenceFragment returns a new SettingsHostFragment.
 */
package unnamed;

public final class SettingsHostFactory extends BasePreferenceFragment {

    /**
     * @see BasePreferenceFragment#BasePreferenceFragment(HostActivityRef, ComponentRegistrar3)
     */
    public SettingsHostFactory(HostActivityRef hostRef, ComponentRegistrar3 args) {
        super(hostRef, args);
    }

    /**
     * @see BasePreferenceFragment#createPreferenceFragment()
     */
    @Override
    protected final PreferenceHost createPreferenceFragment() {
        return new SettingsHostFragment();
    }
}
