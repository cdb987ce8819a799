/*
 * Concrete host that supplies a new DefaultPreferenceFragment and builds its arguments from the
 * launching Intent. Because the fragment is never null, the base class's null check passes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

public final class DefaultBasePreferenceFragment extends BasePreferenceFragment {
    public DefaultBasePreferenceFragment(HostActivityRef ref, ComponentRegistrar3 component) {
        super(ref, component);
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
