/*
 * Preference host adapter that supplies a DefaultPreferenceFragment and builds that fragment's
 * arguments from the launching intent with DefaultPreferenceFragment.buildArgs; construction
 * passes straight to BasePreferenceFragment.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class SettingsPagerAdapter extends BasePreferenceFragment {
    public SettingsPagerAdapter(HostActivityRef hostActivityRef, ComponentRegistrar3 componentRegistrar3) {
        super(hostActivityRef, componentRegistrar3);
    }

    @Override
    protected final PreferenceHost createPreferenceFragment() {
        return new DefaultPreferenceFragment();
    }

    @Override
    protected final Bundle getFragmentArgs(Intent intent) {
        return DefaultPreferenceFragment.buildArgs(intent);
    }
}
