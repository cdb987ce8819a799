/*
 * Preference host adapter whose only override creates a VideoSettingsFragment as its preference
 * fragment; construction passes straight to BasePreferenceFragment.
 */
package unnamed;

public final class VideoSettingsPagerAdapter extends BasePreferenceFragment {
    public VideoSettingsPagerAdapter(HostActivityRef hostActivityRef, ComponentRegistrar3 componentRegistrar3) {
        super(hostActivityRef, componentRegistrar3);
    }

    @Override
    protected final PreferenceHost createPreferenceFragment() {
        return new VideoSettingsFragment();
    }
}
