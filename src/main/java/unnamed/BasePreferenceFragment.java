/*
 * Places a preference fragment inside its host activity. The constructor registers this object
 * with the given component as an activity-create observer. On a fresh create, onCreate asks the
 * two subclass hooks for a fragment and its arguments, then commits a replace into R.id.ui_view.
 */
package unnamed;

import android.support.v4.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

public class BasePreferenceFragment implements Attachable, ActivityCreateObserver {
    protected final HostActivityRef activity;

    public BasePreferenceFragment(HostActivityRef ref, ComponentRegistrar3 component) {
        this.activity = ref;

        component.register(this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // On recreation the fragment manager restores the previously committed fragment, so
        // replacing again would discard that fragment's state.
        if (savedInstanceState == null) {
            final Fragment fragment = createPreferenceFragment();

            if (fragment != null) {
                final Bundle bundle = getFragmentArgs(activity.getIntent());

                // A null bundle leaves the fragment's arguments untouched rather than clearing
                // them.
                if (bundle != null) {
                    fragment.setArguments(bundle);
                }

                final FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.ui_view, fragment);
                transaction.commit();
            } else {
                // Both base hooks return null, so a subclass that doesn't override
                // createPreferenceFragment fails here on its first create.
                throw new IllegalStateException("A PreferenceFragment must be provided!");
            }
        }
    }

    protected PreferenceHost createPreferenceFragment() {
        return null;
    }

    protected Bundle getFragmentArgs(Intent intent) {
        return null;
    }
}
